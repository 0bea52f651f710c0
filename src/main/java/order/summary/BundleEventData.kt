/*
 * Carries a bundle's id, title and product source; only id may be null.
 */
package order.summary

data class BundleEventData(val id: String?, val title: String,val productSource:String )
