/*
 * Injection entry point a generated component implements for TopUpOptionsFragment.
 */
package app.topup.options;

public interface FragmentInjector {
    void inject(TopUpOptionsFragment topUpOptionsFragment);
}
