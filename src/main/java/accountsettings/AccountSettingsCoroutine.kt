/*
 * Runs as a suspend block in a coroutine scope: it clears the session through the fragment's
 * Koin-provided ClearSession, then navigates from settings to phone entry.
 */
package accountsettings

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import bazaar.tech.com.R
import bazaar.tech.com.accountSettings.ui.AccountSettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.get
import session.usecase.ClearSession

/**
 * The account settings logout: clears the session, then opens the login screen, where back does
 * not return to the account.
 */
class AccountSettingsCoroutine(
    private val fragment: AccountSettingsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The session is cleared before navigating, so the login screen opens with no session
        // left; the scope argument is not used.
        fragment.get<ClearSession>().invoke()
        fragment.findNavController()
            .navigate(R.id.action_settingFragment_to_loginEnterPhoneFragment, bundleOf("back-enabled" to false))
    }
}
