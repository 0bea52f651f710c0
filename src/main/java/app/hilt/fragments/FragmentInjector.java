/*
 * Declares the injection entry point that the fragment component must provide for the
 * terms-and-conditions fragment.
 */
package app.hilt.fragments;

import bazaar.tech.com.webview.TermsAndConditionFragment;

public interface FragmentInjector {

    void injectFragment(TermsAndConditionFragment fragment);
}
