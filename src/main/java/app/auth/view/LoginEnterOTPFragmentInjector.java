/*
 * Declares the inject method that LoginEnterOTPFragmentBase calls once per fragment instance.
 */
package app.auth.view;

import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment;

public interface LoginEnterOTPFragmentInjector {
    void inject(LoginEnterOTPFragment fragment);
}
