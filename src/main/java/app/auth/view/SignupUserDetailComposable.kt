package app.auth.view

import androidx.compose.runtime.Composer
import app.dispatch3.ModelDispatcher
import app.signup.profile.SignUpProfileScreen
import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment
import user.CustomerInfo

internal class SignupUserDetailComposable(
    private val userDetails: CustomerInfo,
    private val fragment: SignupEnterOTPFragment
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            composer.N(-1955870117)
            // The done callback is remembered and rebuilt only when the fragment differs, so the
            // profile screen gets a stable lambda.
            val invalid = composer.l(fragment)
            var rememberedValue = composer.rememberedValue()
            if (invalid || rememberedValue === Composer.Empty) {
                rememberedValue = ModelDispatcher(fragment, 4)
                composer.updateRememberedValue(rememberedValue)
            }
            composer.F()
            // fastFormState is passed as null, so the screen starts from customerInfo alone.
            SignUpProfileScreen(
                fastFormState = null,
                customerInfo = userDetails,
                onDone = rememberedValue as () -> Unit
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
