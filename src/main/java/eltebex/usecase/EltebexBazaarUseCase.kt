/*
 * Exposes the basket as a flow of eltebex items: createFlow wraps the repository's basket flow in
 * MappedListFlow and passes itself so the mapper can reach api.
 */
package eltebex.usecase

import app.basket.local.BasketCache
import app.firestore.ApiHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class EltebexBazaarUseCase constructor(
    private val repository: BasketCache,
    val api:ApiHolder,
    dispatcher: CoroutineDispatcher
    ) : UseCase<Unit, List<EltebexItem>>(
    dispatcher,
    1) {

    override fun createFlow(parameters: Unit): Flow<List<EltebexItem>> {
        return MappedListFlow(repository.getBasket(),this)
    }
}
