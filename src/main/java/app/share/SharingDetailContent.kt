/*
 * Composes a full-width white column: the consumer name in bold, then label and value rows for the
 * transaction number, date, biller, consumer number and paid amount.
 */
package app.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.R
import app.billdetail.BillHistoryItem
import app.campaign2.CampaignUtils
import app.payment.model.SharingDetail
import theme.AppDimens

/** The receipt that is shared as a picture: the consumer and the paid bill's rows, as the bill's sheet shows them. */
@Composable
fun SharingDetailContent(sharingDetail: SharingDetail) {
    // The explicit white background makes the column opaque whatever the theme behind it. The
    // "sharing_detail" test tag lets UI tests find the receipt.
    Column(modifier = Modifier.fillMaxWidth().background(Color.White).padding(AppDimens.sheetPadding).testTag("sharing_detail")) {
        Text(text = sharingDetail.consumerName, fontWeight = FontWeight.Bold)
        BillHistoryItem(stringResource(R.string.transactionNumber), sharingDetail.transactionNumber)
        BillHistoryItem(stringResource(R.string.billTxnDate), sharingDetail.timestamp)
        BillHistoryItem(stringResource(R.string.billerName), sharingDetail.billerName)
        BillHistoryItem(stringResource(R.string.consumerNumber), sharingDetail.consumerNumber)
        // The amount goes through CampaignUtils.formatDecimal and gets a fixed "Rs. " prefix, so
        // only the row labels come from string resources, not the currency text.
        BillHistoryItem(stringResource(R.string.billPaidAmount), "Rs. " + CampaignUtils.formatDecimal(sharingDetail.amount))
    }
}
