/*
 * Member-injection entry for LendingSuccessFragment, used by HiltLendingSuccessFragment on attach.
 */
package app.credit.pending;

import com.tech.bazaar.onboarding.view.retail.LendingSuccessFragment;

public interface LendingSuccessInjector {
    void inject(LendingSuccessFragment fragment);
}
