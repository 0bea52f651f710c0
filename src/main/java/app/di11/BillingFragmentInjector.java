/*
 * Member-injection entry point that the fragment's generated component must implement.
 */
package app.di11;

import bazaar.tech.com.basket.view.fragment.BillingFragment;

public interface BillingFragmentInjector { void inject(BillingFragment billingFragment); }
