package app.auth.view;

import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment;

/**
 * Hilt entry point for injecting the signup OTP fragment's fields.
 */
public interface SignupEnterOTPFragmentInjector {
    void inject(SignupEnterOTPFragment fragment);
}
