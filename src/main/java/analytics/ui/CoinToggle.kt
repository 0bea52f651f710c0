/*
 * Draws a label followed by an amount, with two layouts picked by checked. When unchecked, the
 * amount sits on the top edge with a "Rs. " prefix. When checked, the prefix is dropped, a coin
 * image is centred above the amount, and the amount is pushed down below it. A corner icon also
 * switches drawable with checked. The caller's modifier goes on the outer Box, while the
 * ConstraintLayout always fills its width with the theme padding.
 */
package analytics.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import theme.AppDimens
import theme.AppTheme

@Composable
fun CoinToggle(
    checked: Boolean = false,
    value: String,
    label: String,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.verticalPadding)
        ) {
            // coin is bound by constrainAs, and linked to by amount, only when checked, so the
            // unchecked layout never refers to it.
            val (coin, amount, title, icon) = createRefs()

            val coinPainter = painterResource(2131231651)
            // Only the icon's drawable changes with checked; it stays pinned to the bottom-start
            // corner in both states.
            val iconPainter = if (checked) painterResource(2131231586) else painterResource(2131231977)

            Image(
                modifier = Modifier.constrainAs(icon) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
                painter = iconPainter,
                contentDescription = "coin-icon"
            )

            // Only the title's top is linked; the amount is placed relative to its end edge plus
            // labelSpacing.
            ShowTitleCentered(
                title = label,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                },
                style = AppTheme.current.typography.label
            )

            // The extra coin sits above the amount, centered on it
            if (checked) {
                Image(
                    modifier = Modifier.constrainAs(coin) {
                        top.linkTo(parent.top)
                        start.linkTo(amount.start)
                        end.linkTo(amount.end)
                    },
                    painter = coinPainter,
                    contentDescription = "coin-icon"
                )
            }
            // Passing "" when checked makes TitleWithSubtitle skip its prefix Text, so only the
            // value shows under the coin.
            TitleWithSubtitle(
                title = if (checked) "" else "Rs. ",
                subtitle = value,
                modifier = if (checked) {
                    Modifier.constrainAs(amount) {
                        // Linking to coin.bottom shifts the amount down by the coin's height plus
                        // coinSpacing, unlike the unchecked branch, which uses parent.top.
                        top.linkTo(coin.bottom, margin = AppDimens.coinSpacing)
                        start.linkTo(title.end, margin = AppDimens.labelSpacing)
                    }
                } else {
                    Modifier.constrainAs(amount) {
                        top.linkTo(parent.top)
                        start.linkTo(title.end, margin = AppDimens.labelSpacing)
                    }
                }
            )
        }

    }
}
