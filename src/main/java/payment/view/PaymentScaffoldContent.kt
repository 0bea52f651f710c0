/*
 * Renders the payment screen's app bar through AppBars.show with the shared title and theme
 * container colour. Its action slot is a PaymentActionContent of kind 0, so it becomes a close
 * icon that calls onClose. When the low flag bits are 2 and composer.u() is true, only
 * composer.A() runs.
 */
package payment.view

import androidx.compose.runtime.Composer
import composable.ComposableBlocks
import campaign.hub2.ThemeColors
import widgets.AppBars

class PaymentScaffoldContent(
    val onClose: () -> Unit,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        if ((flags and 3) == 2 && composer.u()) {
            composer.A()
        } else {
            AppBars.show(
                0,
                1597830,
                42,
                ThemeColors.containerColor,
                0L,
                PaymentScreenComposables.title,
                composer,
                null,
                ComposableBlocks.remember(413658125, PaymentActionContent(onClose, 0), composer),
                null
            )
        }
    }
}
