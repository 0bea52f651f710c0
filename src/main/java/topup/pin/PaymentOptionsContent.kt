/*
 * Composable content run inside a ConstraintLayout scope that stacks a header image, a payment
 * option logo and a pulsing amount badge, all anchored to the parent's top and centred
 * horizontally. It follows the inline ConstraintLayout sequence: remember the helpers hash, reset
 * the scope, create references, lay out the children, then call onNext only if the helpers hash
 * changed during this pass.
 */
package topup.pin

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage

internal class PaymentOptionsContent(
    private val scope: ConstraintLayoutScope,
    private val onNext: () -> Unit,
    private val state: TopUpPinValidator,

    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Captured before reset so the comparison at the end can tell whether this pass changed
        // the layout helpers.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        // Three references are created on each pass, and the reset above keeps repeated
        // compositions from piling up extra references.
        val (optionLogo, amountBadge, headerImage) = scope.createRefs()
        with(scope) {
            AsyncImage(
                model = "imageId",
                contentDescription = "",
                modifier = Modifier.constrainAs(headerImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                error = painterResource(R.drawable.payment_option_background),
                placeholder = painterResource(R.drawable.payment_option_background),
            )
            AsyncImage(
                model = "imageId",
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(optionLogo) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = SpacingExtraLarge),
                error = painterResource(
                    if (LocalTopUpOptionsDetail.current.optionsDetail?.optionType == OptionDetailType.JAZZ_CASH) R.drawable.payment_option_jazz

                    else R.drawable.payment_option_ep
                ),
                placeholder = painterResource(
                    if (LocalTopUpOptionsDetail.current.optionsDetail?.optionType == OptionDetailType.JAZZ_CASH) R.drawable.payment_option_jazz

                    else R.drawable.payment_option_ep
                ),
            )
            PulsingSurface(
                modifier = Modifier.constrainAs(amountBadge) {
                    // The badge sits SpacingSmall below the parent's top, overlapping the header
                    // and logo, which start at the top itself.
                    top.linkTo(parent.top, margin = SpacingSmall)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                amount = formatAmount(
                    state.amount.value.toString()
                )
            )
        }

        if (scope.helpersHashCode != previousHelpersHashCode) {
            onNext.invoke()
        }
    }
}
