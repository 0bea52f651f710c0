/*
 * Injection entry point that the fragment's generated component is cast to in order to populate an
 * AllBrandsFragment.
 */
package brand.ui;

import bazaar.tech.com.catalog.ui.brands.view.AllBrandsFragment;

public interface FragmentInjector {
    void injectFragment(AllBrandsFragment fragment);
}
