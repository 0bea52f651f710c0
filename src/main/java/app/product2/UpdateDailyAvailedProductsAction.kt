/*
 * Sends an UpdateDailyAvailedProducts action, holding the repository and products, to the
 * repository's store, with useQueue set to false.
 */
package app.product2

import payment.view.ProductBundleActions

class UpdateDailyAvailedProductsAction(
    private val repository: DefaultDailyAvailedProductsRepository,
    private val products: ArrayList<String>,
) {

    suspend operator fun invoke() {
        repository.store.get().dispatch(
            ProductBundleActions.UpdateDailyAvailedProducts(repository, products),
            useQueue = false
        )
    }
}
