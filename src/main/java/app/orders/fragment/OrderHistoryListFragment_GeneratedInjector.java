/*
 * Injection entry point: the fragment's component is cast to this type, and inject is called on
 * attach.
 */
package app.orders.fragment;

import bazaar.tech.com.orderhistory.OrderHistoryListFragment;

public interface OrderHistoryListFragment_GeneratedInjector {
    void inject(OrderHistoryListFragment fragment);
}
