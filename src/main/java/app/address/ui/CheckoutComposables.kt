/*
 * Holds three composable lambdas for checkout list items. The empty one draws nothing. The summary
 * one shows the incomplete-delivery message. The delivery one shows the delivery-time row followed
 * by the order-details footer. Each one skips when its changed mask reports nothing new and the
 * composer is skipping.
 */
package app.address.ui

import androidx.compose.runtime.Composer
import confirmation.OrderDetailsSections
import d0.c_2

/** Composable lambdas used by the checkout list items. */
object CheckoutComposables {
    val emptyLambda = B0.a_2(false, -1797757861, EmptyComposableLambda)

    val summaryLambda = B0.a_2(false, -1881990116, SummaryComposableLambda)

    val deliveryLambda = B0.a_2(false, 188644993, DeliveryComposableLambda)

    object EmptyComposableLambda : Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            changed: Int,
        ) {
            // The group is skipped only when the low two bits equal 2 while skipping; otherwise
            // the body runs and emits nothing.
            if ((changed and 0x3) == 2 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            }
        }
    }

    object SummaryComposableLambda : Function3<c_2, Composer, Int, Unit> {
        override fun invoke(
            itemScope: c_2,
            composer: Composer,
            changed: Int,
        ) {
            // The body runs unless the bits under mask 0x11 equal exactly 16 while the composer is
            // skipping.
            if ((changed and 0x11) != 16 ||
                !composer.skipping
            ) {
                IncompleteDeliveryMessage(null, composer, 54)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    object DeliveryComposableLambda : Function3<c_2, Composer, Int, Unit> {
        override fun invoke(
            itemScope: c_2,
            composer: Composer,
            changed: Int,
        ) {
            if ((changed and 0x11) != 16 ||
                !composer.skipping
            ) {
                // Passing null leaves DeliveryTimeRoute to resolve its own DeliveryDateViewModel
                // from the ViewModelStoreOwner.
                DeliveryTimeRoute(null, composer, 0)
                OrderDetailsSections.footer(0, 1, composer, null)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
