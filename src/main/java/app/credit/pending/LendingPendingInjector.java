/*
 * Member-injection entry for LendingPendingFragment, used by HiltLendingPendingFragment on attach.
 */
package app.credit.pending;

import com.tech.bazaar.onboarding.view.retail.LendingPendingFragment;

public interface LendingPendingInjector {
    void inject(LendingPendingFragment fragment);
}
