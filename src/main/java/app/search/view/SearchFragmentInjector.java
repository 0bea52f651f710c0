/*
 * Injects the dependencies of a SearchFragment; SearchFragmentBase casts its generated component
 * to this type to call it.
 */
package app.search.view;

import bazaar.tech.com.catalog.ui.search.view.SearchFragment;

public interface SearchFragmentInjector {
    void inject(SearchFragment searchFragment);
}
