/*
 * Passes a bundle and its quantity straight to the remote data source, without touching local
 * storage.
 */
package app.basket.repository

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

internal suspend fun upsertBundle(repository: DefaultBasketRepository, bundle: BundleModel, quantity: Int) {
    repository.remoteDataSource.upsertBundle(bundle, quantity)
}
