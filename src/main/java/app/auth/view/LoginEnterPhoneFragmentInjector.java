/*
 * Declares the inject method that LoginEnterPhoneFragmentBase calls once per fragment instance.
 */
package app.auth.view;

import bazaar.tech.com.auth.view.fragment.LoginEnterPhoneFragment;

public interface LoginEnterPhoneFragmentInjector {
    void inject(LoginEnterPhoneFragment fragment);
}
