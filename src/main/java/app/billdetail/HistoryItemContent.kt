/*
 * Lays out one bill history row with ConstraintLayout. The biller icon sits in a circular tile at
 * the start, the biller name follows directly after it, and the amount is pinned to the end. All
 * three are vertically centred in the row. The icon resource comes from billerIcon applied to the
 * bill's iconType, and the amount text comes from formatAmount with a currency prefix.
 */
package app.billdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import app.bills.history.BillHistory
import billpayment.ui.common.billerIcon
import billpayment.ui.common.formatAmount
import billpayment.ui.theme.AccentColor
import theme.AppDimens as Dimens
import billpayment.ui.theme.IconBackground
import billpayment.ui.theme.TextPrimary

@Composable
internal fun HistoryItemContent(historyItem: BillHistory) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.itemPadding)
    ) {
        // All three children are positioned only through these references, and the name's
        // horizontal position depends on the icon's.
        val (iconRef, nameRef, amountRef) = createRefs()

        Box(
            modifier = Modifier
                .padding(horizontal = Dimens.itemPadding)
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
        ) {
            // Modifier order matters here. size fixes the tile, clip and background paint a filled
            // circle, and the final padding shrinks the drawn image inside that circle.
            Image(
                painter = painterResource(billerIcon(historyItem.iconType)),
                contentDescription = "",
                modifier = Modifier
                    .size(Dimens.iconSize)
                    .clip(CircleShape)
                    .background(IconBackground)
                    .padding(Dimens.iconPadding)
            )
        }

        Text(
            text = historyItem.billerName,
            modifier = Modifier.constrainAs(nameRef) {
                // The name has only a start link and no end link, so it keeps its natural width
                // after the icon.
                start.linkTo(iconRef.end)
                centerVerticallyTo(parent)
            },
            color = TextPrimary,
            style = MaterialTheme.typography.headlineSmall
        )

        // "Rs. " and a space are put in front of whatever formatAmount returns for the bill's
        // amount.
        val formattedAmount = "Rs. " + formatAmount(historyItem.amount)
        Text(
            text = formattedAmount,
            modifier = Modifier
                .constrainAs(amountRef) {
                    // The end padding is applied after constrainAs. The end link still targets the
                    // parent edge, while the padding keeps the text itself away from that edge.
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
                .padding(end = Dimens.horizontalPadding),
            color = AccentColor,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}
