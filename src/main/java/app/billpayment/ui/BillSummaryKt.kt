/*
 * Renders a bill's payment breakdown as a heading followed by label and value rows. The late-fee
 * row appears only when the status string equals "OVERDUE". SummaryRow draws each row with the
 * label on the left and the right-aligned amount on the right, each taking half the width.
 */
package app.billpayment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.format.formatAmount
import theme.AppColors
import theme.AppDimens
import billpayment.PaymentBreakDown

@Composable
fun BillSummary(paymentBreakDown: PaymentBreakDown,status:String) {

    Column(
        modifier = Modifier.padding(
            horizontal = AppDimens.paddingMedium,
            vertical = AppDimens.paddingLarge
        )
    ) {

        Text(
            text = stringResource(2132018289),
            style = MaterialTheme.typography.h4.copy(color = AppColors.warning)
        )

        // Each amount goes through formatAmount and is then inserted into the transaction_amount
        // string resource, so all three rows share the same currency formatting.
        SummaryRow(
            title = stringResource(R.string.billAmount),
            value = stringResource(R.string.transaction_amount,formatAmount(paymentBreakDown.billedAmount ))
        )

        // 🔥 Late Fee only if overdue

        if (status == "OVERDUE" ) {
            // The match is exact and case-sensitive, so a status such as "overdue" or "Overdue"
            // leaves the late-fee row out.
            SummaryRow(
                title = stringResource(R.string.RTS_late_fees),
                value = stringResource(R.string.transaction_amount,formatAmount(paymentBreakDown.lateFees ))
            )
        }

        // The service fee row is always shown, whatever the status.
        SummaryRow(
            title = stringResource(R.string.service_fee),
            value = stringResource(R.string.transaction_amount,formatAmount(paymentBreakDown.serviceFee ))
        )
    }
}

@Composable
fun SummaryRow(
    title: String,
    value: String
) {

    Row(
        modifier = Modifier.padding(top = AppDimens.paddingSmall)
    ) {
        // Both texts have weight 1f, so each gets half the row and a long title wraps instead of
        // pushing the amount off screen.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.h6.copy(color = AppColors.textSecondary)
        )
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.h6.copy(color = AppColors.textPrimary)
        )
    }
}
