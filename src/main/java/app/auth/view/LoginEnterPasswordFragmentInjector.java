/*
 * Declares the inject method that LoginEnterPasswordFragmentBase calls once per fragment instance.
 */
package app.auth.view;

import bazaar.tech.com.auth.view.fragment.LoginEnterPasswordFragment;

public interface LoginEnterPasswordFragmentInjector {
    void inject(LoginEnterPasswordFragment fragment);
}
