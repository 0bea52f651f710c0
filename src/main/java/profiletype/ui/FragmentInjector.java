/*
 * Injection hook that HiltProfileTypeFragment casts its generated component to for injecting the
 * fragment.
 */
package profiletype.ui;

import bazaar.tech.com.profileType.view.ProfileTypeVerificationFragment;

public interface FragmentInjector {
    void injectFragment(ProfileTypeVerificationFragment fragment);
}
