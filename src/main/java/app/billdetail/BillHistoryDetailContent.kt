/*
 * Shows one bill history record as a centred column in a bottom sheet: the logo, the consumer
 * name, labelled rows read from billHistory, a profit view and a share button. The composable
 * keeps no state. It reads only from billHistory and passes share taps to the caller's onClick.
 * The date row is skipped when the timestamp cannot be parsed, and the paid amount is formatted
 * and then given a "Rs. " prefix.
 */
package app.billdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.bills.history.BillHistory
import app.campaign2.CampaignUtils
import app.share.ShareButton
import app.util.AppUtils
import app.coins.ui.ProfitView
import androidx.compose.foundation.layout.Spacer
import theme.AppColors
import theme.AppDimens
import coil.compose.AsyncImage
import java.util.Calendar

@Composable
fun BillHistoryDetailContent(
    billHistory: BillHistory,
    onClick: () -> Unit
) {
    // The "bottom sheet" test tag lets UI tests find this content.
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("bottom sheet")
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.sheetPadding, vertical = AppDimens.sheetPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            AsyncImage(
                model = billHistory.logo,
                contentDescription = "icon",
                modifier = Modifier.padding(vertical = AppDimens.sheetPadding).height(145.dp).width(AppDimens.iconWidth),
            )
            Text(
                modifier = Modifier.padding(bottom = AppDimens.titleBottomPadding),
                text = billHistory.consumerName ?: "",
                color = AppColors.titleText,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h5.copy(fontSize = 24.sp)
            )
            BillHistoryItem(
                item = stringResource(R.string.transactionNumber),
                itemValue = billHistory.transactionNumber
            )
            // parseIsoDateTime gives a nullable date, so a missing or malformed timestamp leaves
            // out the whole date row and no error is shown.
            AppUtils.parseIsoDateTime(billHistory.timestamp)?.let { parsedDate ->
                // Shift the parsed timestamp by five hours before formatting
                val calendar = Calendar.getInstance().apply {
                    time = parsedDate
                    // Calendar.add carries the hours over into the day, month and year, so 22:30
                    // on 31 Jan becomes 03:30 on 1 Feb.
                    add(Calendar.HOUR_OF_DAY, 5)
                }
                // The label joins the ordinal date part (pattern "MMM yy") and a 12-hour time with
                // a comma, so a shifted time of 15:05 ends in ", 3:05 PM".
                val formattedDate = "${AppUtils.formatDateWithOrdinal(calendar.time, "MMM yy")}, ${AppUtils.formatDate(calendar.time, "h:mm a")}"
                BillHistoryItem(
                    item = stringResource(R.string.billTxnDate),
                    itemValue = formattedDate
                )
            }
            Divider(
                modifier = Modifier.padding(bottom = AppDimens.sheetPadding),
                color = AppColors.divider
            )
            BillHistoryItem(
                item = stringResource(R.string.billerName),
                itemValue = billHistory.billerName
            )
            BillHistoryItem(
                item = stringResource(R.string.consumerNumber),
                itemValue = billHistory.consumerNumber
            )

            // The amount goes through CampaignUtils.formatDecimal before the currency prefix is
            // added, so the displayed precision depends on that helper.
            val billAmount = CampaignUtils.formatDecimal(billHistory.amount)
            val updateAmount = "Rs. ${billAmount}"
            BillHistoryItem(
                item = stringResource(R.string.billPaidAmount),
                itemValue = updateAmount.toString()
            )
            // Profit is passed to ProfitView unchanged, so any formatting of it happens there.
            ProfitView(billHistory.profit)
            ShareButton (
                onClick = { onClick() },
            )
            // The trailing padding keeps the share button clear of the sheet's bottom edge.
            Spacer(Modifier.padding(bottom = AppDimens.sheetBottomPadding))
        }
    }
}
