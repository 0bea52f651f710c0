/*
 * Declares the injection call that HiltBaseFragment makes with itself as an OrderDetailsFragment.
 */
package orderrating2;

import bazaar.tech.com.confirmation.OrderDetailsFragment;

public interface FragmentInjector
{
    void inject(OrderDetailsFragment orderDetailsFragment);
}
