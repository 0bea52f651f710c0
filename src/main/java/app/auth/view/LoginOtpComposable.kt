package app.auth.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dispatch3.SendWhatsAppOtpAction
import app.hub.compose.CampaignHubCallback
import app.signup.profile.OtpResendOptions
import theme.AppDimens
import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment
import kotlin.time.Duration.Companion.seconds

/** The OTP screen's resend options: send the OTP again by SMS, or by WhatsApp. */
internal class LoginOtpComposable(private val fragment: LoginEnterOTPFragment) {
    @Composable
    operator fun invoke() {
        val padding = Modifier.padding(top = AppDimens.spacing)
        // Resend waits 45 seconds between attempts.
        val interval = 45.seconds
        // Each callback is rebuilt only when the fragment changed, so recompositions reuse one
        // instance.
        val onResend = remember(fragment) { CampaignHubCallback(fragment, 8) }
        val onWhatsApp = remember(fragment) { SendWhatsAppOtpAction(fragment, 2) }
        OtpResendOptions(
            modifier = padding,
            duration = interval,
            onSendSmsClick = { onResend.invoke() },
            onSendWhatsAppClick = { onWhatsApp.invoke() },
        )
    }
}
