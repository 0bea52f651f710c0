/*
 * A suspend effect that writes its message string into the model's orderIdFlow; RewardBannerScreen
 * builds it with the order id.
 */
package app.confirmation.view

import bazaar.tech.com.orderhistory.viewmodel.RewardViewModel
import kotlinx.coroutines.CoroutineScope

class RewardBannerEffect(private val model: RewardViewModel, private val message: String) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.orderIdFlow.value = message
    }
}
