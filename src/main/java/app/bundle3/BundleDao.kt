/*
 * Declares the bundle storage operations: batch and single inserts, lookups, deletes, a product
 * update keyed by variant and bundle, and two reads returning custom flow wrappers.
 */
package app.bundle3

import app.model.Bundle

interface BundleDao {
    fun insertBundles(bundles: List<Bundle>)
    fun getBundle(bundleId: String): Any?
    fun getAllBundles(): ArrayList<Bundle>?
    fun deleteAllBundles()
    fun deleteBundle(bundleId: String)
    fun getBundleQuantityFlow(variantId: String): BundleQuantityFlow
    fun getAllBundleProducts(): BundleProductsFlow
    fun getBundles(): List<Bundle>?
    fun updateBundleProduct(
        variantId: String,
        quantity: Int,
        bookedAt: String,
        bundleId: String
    )

    fun insertProduct(bundle: Bundle)
}
