/*
 * Contract that the fragment's generated component is cast to so it can inject an
 * EmptyCategoriesFragment.
 */
package app.injection2;

import bazaar.tech.com.categories.fragments.EmptyCategoriesFragment;

public interface FragmentInjector {
    void inject(EmptyCategoriesFragment fragment);

}
