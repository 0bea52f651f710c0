/*
 * Two-case result: a list of bundle models on success, or an error carrying a possibly null
 * throwable.
 */
package app.product2

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

sealed interface BundleResult {
    data class Success(val data: List<BundleModel>) : BundleResult
    data class Error(val exception: Throwable?) : BundleResult
}
