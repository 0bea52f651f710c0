/*
 * Compose content for the signup OTP screen's resend options, written against the Composer's
 * low-level calls: it skips when its input is unchanged, keeps two callbacks in remembered slots,
 * and hands them to OtpResendOptions with a 45-second interval.
 */
package app.auth.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.addcard.AddCardForm
import app.dispatch3.FragmentDispatchFunction0
import app.signup.profile.OtpResendOptions
import theme.AppDimens
import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment
import kotlin.time.Duration.Companion.seconds

internal class SignupOtpComposable(private val fragment: SignupEnterOTPFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits equal to 2 mean the input is known unchanged; only then, with the
        // composer skipping, does the else branch skip the group, so changed = 2 while skipping
        // skips and changed = 0 always composes.
        if (changed and 3 != 2 || !composer.skipping) {
            val padding = Modifier.padding(top = AppDimens.spacing)
            val interval = 45.seconds
            composer.N(58674123)
            val invalid = composer.l(fragment)
            var rememberedValue1 = composer.rememberedValue()
            // A new FragmentDispatchFunction0 is stored when invalid is true or the slot is still
            // empty; otherwise the stored instance is reused.
            if (invalid || rememberedValue1 === Composer.Empty) {
                rememberedValue1 = FragmentDispatchFunction0(fragment, 5)
                composer.updateRememberedValue(rememberedValue1)
            }
            val rememberedValue2 = rememberedValue1 as () -> Unit
            composer.F()
            composer.N(58690506)
            var rememberedValue3 = composer.rememberedValue()
            // This slot depends on nothing, so AddCardForm(7) is created once and then reused for
            // the life of the composition.
            if (rememberedValue3 === Composer.Empty) {
                rememberedValue3 = AddCardForm(7)
                composer.updateRememberedValue(rememberedValue3)
            }
            val rememberedValue4 = rememberedValue3 as () -> Unit
            composer.F()
            OtpResendOptions(
                modifier = padding,
                interval = interval,
                onResend = rememberedValue2,
                onBack = rememberedValue4,
                compactLayout = false,
            )
        } else {
            // Leaves the previously composed output of this group in place.
            composer.skipToGroupEnd()
        }
    }
}
