/*
 * Holds shared composable lambdas: one renders nothing, and the other shows the delivery-fee
 * progress in its collapsed form.
 */
package app.product.composables

import androidx.compose.runtime.Composable
import app.checkout.DeliveryFeeProgress

/**
 * Shared composable lambdas.
 */
object QuickAddLambdas {

    /** Renders nothing. */
    val emptyContent: @Composable () -> Unit = {}

    val defaultContent: @Composable () -> Unit = {
        DeliveryFeeProgress(isExpanded = false)
    }
}
