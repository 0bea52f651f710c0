/*
 * Member-injection entry for a LendingOnboardingViewPagerFragment, which
 * HiltOnboardingViewPagerFragment calls on first attach.
 */
package app.credit.pending;

import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment;

public interface HiltOnboardingInjector {
    void inject(LendingOnboardingViewPagerFragment fragment);
}
