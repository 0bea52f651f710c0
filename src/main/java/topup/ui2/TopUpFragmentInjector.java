/*
 * The fragment's generated component is cast to this to inject a TopUpFragment.
 */
package topup.ui2;

import com.tech.bazaar.topup.ui.base.TopUpFragment;

public interface TopUpFragmentInjector {
    void injectFragment(TopUpFragment fragment);
}
