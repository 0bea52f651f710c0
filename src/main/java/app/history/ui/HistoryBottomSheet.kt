/*
 * Renders the detail sheet for one transaction history entry as a centered column. It shows a
 * telco icon and a formatted heading, then label/value rows for packet number, transaction time,
 * status, bill amount and amount paid, followed by the profit view and a bottom gap. A divider
 * separates the status group from the amount group. Every row goes through HistoryRow, so spacing
 * and test tagging come from there. The time row appears only when the stored timestamp can be
 * parsed.
 */
package app.history.ui

import Gp.TransactionDetailBottomGap
import Hg.AppUtils
import Hl.FileTypes
import Jb.BusinessFlow
import theme.AppColors
import theme.AppDimens
import Oe.TransactionHistory
import Re.TelcoIconResolver
import app.airtime.ui.TransactionProfitView
import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Bottom-sheet body for a selected [TransactionHistory]: the telco icon and
 * heading, followed by label/value rows rendered through [HistoryRow].
 */
@Composable
fun HistoryBottomSheet(transactionHistory: TransactionHistory) {
    // Indicates the container for the bottom sheet
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("bottom sheet")
    ) {
        // Horizontal and vertical padding both use contentPadding, so the content sits the same
        // distance from every edge of the sheet, and horizontal centering places the icon and
        // heading in the middle.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.contentPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Represents the heading section for the Bottom Sheet
            Image(
                painterResource(TelcoIconResolver.telcoIconResId(transactionHistory.telco, true)),
                contentDescription = "icon",
                modifier = Modifier
                    .padding(vertical = AppDimens.itemPadding)
                    .width(AppDimens.iconWidth)
                    .height(AppDimens.iconSize)
            )
            // The bottom padding reuses the icon height as the gap between the heading and the
            // first row. The copy replaces only the h2 font size and keeps the rest of that style.
            Text(
                text = FileTypes.formatHeading(transactionHistory.heading),
                modifier = Modifier.padding(bottom = AppDimens.iconSize),
                color = AppColors.headingText,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.h2.copy(fontSize = 24.sp)
            )
            // ----------PacketNo----------------
            HistoryRow(
                item = BusinessFlow.getString(R.string.packet_no_txt),
                itemValue = transactionHistory.packetNumber
            )

            // ----------Transaction time------------
            val date: Date? = try {
                // No time zone is set on the formatter, so the text is read in the device's
                // default zone. DateFormat.parse only needs the start of the string to match, so
                // characters after the seconds are ignored.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(transactionHistory.dateTime)
            } catch (e: Exception) {
                // Any exception from parsing turns into null, so a malformed or missing timestamp
                // hides the time row instead of breaking the whole sheet.
                null
            }
            if (date != null) {
                // Calendar.getInstance also uses the default zone. Adding to HOUR_OF_DAY carries
                // into the date, so a parsed 22:30 becomes 03:30 on the next day.
                val calendar = Calendar.getInstance()
                calendar.time = date
                // The displayed time is five hours ahead of the parsed value
                calendar.add(Calendar.HOUR_OF_DAY, 5)
                // Both formatters receive this shifted instant, so the date part and the time part
                // always agree.
                val time = calendar.time
                // The value joins the result of formatting with "MMM" and with "h:mm a", separated
                // by ", ".
                HistoryRow(
                    item = BusinessFlow.getString(R.string.tran_time),
                    itemValue = AppUtils.formatDate(time, "MMM") + ", " + AppUtils.formatTime(time, "h:mm a")
                )
            }
            // ----------Status------------
            HistoryRow(
                item = BusinessFlow.getString(R.string.status),
                itemValue = transactionHistory.status.name.lowercase().replaceFirstChar { it.uppercase() }
            )

            // -----------------------Horizontal Bar----------------------
            Divider(Modifier.padding(bottom = AppDimens.contentPadding), AppColors.divider)

            // ------------BillAmnt----------------
            HistoryRow(
                item = BusinessFlow.getString(R.string.bill_amnout),
                itemValue = "Rs. " + FileTypes.formatAmount(transactionHistory.amount)
            )

            // ------------AmntPaid----------------
            HistoryRow(
                true,
                BusinessFlow.getString(R.string.billpaid_c),
                FileTypes.formatDecimal(transactionHistory.amount - transactionHistory.profit)
            )

            // ------------Profit----------------
            TransactionProfitView.ShowProfit(transactionHistory.profit)

            // ---------------Space at the end of the BottomSheet-------------
            TransactionDetailBottomGap(Modifier.padding(bottom = AppDimens.sectionPadding))
        }
    }
}
