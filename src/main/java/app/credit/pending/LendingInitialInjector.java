/*
 * Declares member injection for a LendingInitialFragment instance.
 */
package app.credit.pending;

import com.tech.bazaar.onboarding.view.retail.LendingInitialFragment;

public interface LendingInitialInjector {
    void inject(LendingInitialFragment fragment);
}
