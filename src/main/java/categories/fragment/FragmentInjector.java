/*
 * Declares the hook through which a generated component injects an ItemFragment's dependencies.
 */
package categories.fragment;

import bazaar.tech.com.categories.view.fragment.ItemFragment;

public interface FragmentInjector {
    void injectFragment(ItemFragment fragment);
}
