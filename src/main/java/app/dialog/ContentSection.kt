/*
 * Composable that shows a bill's consumer name, consumer number and billed amount as three
 * labelled rows, with an optional profit view below them. The rows read from the PaymentDetail's
 * selnoRel and paymentBreakDown parts. The amount is first formatted by CampaignUtils and then
 * inserted into the rupee_format string.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billdetail.BillItemRow
import app.coins.ui.ProfitView
import theme.AppDimens
import app.lottie.LottieHelper
import app.campaign2.CampaignUtils
import billpayment.PaymentDetail

@Composable
fun ContentSection(
    showProfit: Boolean = false,
    paymentData: PaymentDetail,
    isLoading: Boolean,
    modifier: Modifier
) {

    val selnoRel = paymentData.selnoRel
    val paymentBreakDown = paymentData.paymentBreakDown

    // The outer column centres its children and adds the top section padding. The inner column
    // adds the same padding again, so the rows start two section paddings below the top of the
    // modifier.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = AppDimens.sectionPadding.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // IntrinsicSize.Min makes the box as tall as the minimum intrinsic height of the rows
        // inside it.
        Box(modifier = Modifier.height(IntrinsicSize.Min)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppDimens.sectionPadding.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BillItemRow.render(
                    modifier = Modifier
                        .padding(top = AppDimens.rowPadding.dp),
                    label = LottieHelper.stringResource(R.string.name),
                    value = selnoRel.consumerName
                )

                BillItemRow.render(
                    modifier = Modifier
                        .padding(top = AppDimens.rowPadding.dp),
                    label = LottieHelper.stringResource(R.string.bill_number),
                    value = selnoRel.consumerNumber
                )

                BillItemRow.render(
                    modifier = Modifier
                        .padding(top = AppDimens.rowPadding.dp),
                    label = LottieHelper.stringResource(R.string.amount),
                    value = LottieHelper.stringResourceFormatted(R.string.rupee_format,
                        CampaignUtils.formatDecimal(paymentBreakDown.billedAmount)
                    )
                )
            }
        }

        // ProfitView is composed only when showProfit is true, and it defaults to false, so
        // callers must ask for it.
        if (showProfit) {
            ProfitView(paymentBreakDown.profit)
        }

    }
}
