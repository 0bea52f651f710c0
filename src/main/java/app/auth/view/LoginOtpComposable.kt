package app.auth.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch3.DispatchFunction0
import app.hub.compose.CampaignHubCallback
import app.signup.profile.OtpResendOptions
import theme.AppDimens
import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment
import kotlin.time.Duration.Companion.seconds

internal class LoginOtpComposable(private val fragment: LoginEnterOTPFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Body runs unless the low two change bits equal 2 and the composer allows skipping;
        // otherwise the group is skipped.
        if (changed and 3 != 2 || !composer.skipping) {
            val padding = Modifier.padding(top = AppDimens.spacing)
            // Resend waits 45 seconds between attempts.
            val interval = 45.seconds
            composer.N(-2108206072)
            val invalid1 = composer.l(fragment)
            // The resend callback is rebuilt only when the fragment changed or nothing is
            // remembered yet, so recompositions reuse one instance.
            var rememberedValue1 = composer.rememberedValue()
            if (invalid1 || rememberedValue1 === Composer.Empty) {
                rememberedValue1 = CampaignHubCallback(fragment, 8)
                composer.updateRememberedValue(rememberedValue1)
            }
            val rememberedValue2 = rememberedValue1 as () -> Unit
            composer.F()
            composer.N(-2108184463)
            // Same remember pattern for the back callback, keyed on the fragment in its own group.
            val invalid2 = composer.l(fragment)
            var rememberedValue3 = composer.rememberedValue()
            if (invalid2 || rememberedValue3 === Composer.Empty) {
                rememberedValue3 = DispatchFunction0(fragment, 2)
                composer.updateRememberedValue(rememberedValue3)
            }
            val rememberedValue4 = rememberedValue3 as () -> Unit
            composer.F()
            OtpResendOptions(
                modifier = padding,
                interval = interval,
                onResend = rememberedValue2,
                onBack = rememberedValue4,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
