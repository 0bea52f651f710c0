/*
 * Analytics take a mutable map whose values may be null, and a reorder is identified only by a
 * product id; neither call returns anything.
 */
package service

/**
 * The order details screen's actions that its view model hands on: its analytics events and the
 * reorder of an ordered product. Nothing in the build implements it (the view model's factory,
 * OrderDetailsFactory, is in no file).
 */
interface OrderService {
    fun logAnalytics(event: String, params: HashMap<String, Any?>)
    fun reorderItem(productId: String)
}
