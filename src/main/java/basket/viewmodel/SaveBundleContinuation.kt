/*
 * Takes a bundle, either handed in or the first one emitted for the tracking id, and encodes it to
 * a string. It then sets a navigation to bundle details that carries the string as its only
 * argument.
 */
package basket.viewmodel

import basket.ui.BasketAction
import basket.ui.NavDestination
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

internal suspend fun CartSummaryViewModel.saveBundle(trackingId: String, handed: BundleModel? = null) {
        // Does nothing when none is handed on and the flow completes without a bundle, leaving navigation unchanged.
        val response = handed ?: productSource.observeBundle(trackingId).firstOrNull() ?: return
        // The model travels as the string produced by BundleModel's serializer, so the same
        // serializer is needed to rebuild it.
        val bundle = dispatcher.encodeToString(
            BundleModel.serializer(),
            response
        )

        mutableState.update {
            reducer.reduce(
                false,
                destination = NavDestination(
                    destination = BasketAction.MoveToBundleDetails,
                    destinationArgs = mapOf(
                        "bundle_model" to bundle
                    )
                ),
                message = null
            )
        }
    }
