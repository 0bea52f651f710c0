/*
 * Shows a bill's status, amount after due date and due date as three equal-width columns separated
 * by vertical dividers. The raw status string is parsed into PaymentStatus, and each case is
 * mapped to a StatusUi holding a colour, an icon and a formatted label. InfoRow draws each column
 * as a centred icon, a small title and a coloured description. The two columns after the status
 * rely on InfoRow's default colour.
 */
package app.billpayment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.bill.model.SelnoRel
import app.bill.PaymentStatus
import app.bill.StatusUi
import app.components.VerticalDivider
import app.format.formatStatus
import theme.AppColors
import theme.AppDimens

@Composable
fun SelnoRelCard(selnoRel: SelnoRel) {

    Row(
        modifier = Modifier.padding(vertical = AppDimens.paddingLarge)
    ) {

        // valueOf needs the string to match a constant name exactly, including case. Any other
        // value throws IllegalArgumentException during composition.
        val status = PaymentStatus.valueOf(selnoRel.status)

        // As an expression, this when must cover every PaymentStatus constant. UNPAID and PARTIAL
        // share the warning look, and OVERDUE uses the same icon with the error colour.
        val statusUi = when (status) {

            PaymentStatus.UNPAID,
            PaymentStatus.PARTIAL -> {
                StatusUi(AppColors.warning, R.drawable.ic_warning, formatStatus(status.name))
            }

            PaymentStatus.OVERDUE -> {
                StatusUi(AppColors.error, R.drawable.ic_warning, formatStatus(status.name))
            }

            PaymentStatus.PAID -> {
                StatusUi(AppColors.success,R.drawable.ic_check_circle,formatStatus(status.name))
            }

            PaymentStatus.BLOCKED -> {
                StatusUi(AppColors.blocked, R.drawable.ic_dangerous, formatStatus(status.name))
            }
        }

        val title =stringResource(R.string.status).uppercase()


        // The cast assumes StatusUi.text holds a String at runtime; any other type throws
        // ClassCastException.
        InfoRow(
            modifier = Modifier.weight(1f),
            title = title,
            desc = statusUi.text as String,
            iconRes = statusUi.icon,
            color = statusUi.color,
        )

        VerticalDivider(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(bottom = AppDimens.paddingSmall)
        )

        // No colour is passed, so the amount is drawn in the default AppColors.warning.
        InfoRow(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.payAfterDueData).uppercase(),
            desc = selnoRel.amountAfterDueDate,
            iconRes = R.drawable.ic_due,
            )

        VerticalDivider(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(bottom = AppDimens.paddingSmall)
        )

        // This column also takes the default warning colour. Its title and icon come from numeric
        // resource IDs rather than R references.
        InfoRow(
            modifier = Modifier.weight(1f),
            title = stringResource(2132017680).uppercase(),
            desc = selnoRel.dueDate,
            iconRes = 2131231876,
        )
    }

}

/**
 * The caller's modifier carries the weight, and fillMaxWidth fills only the slot that weight
 * assigns.
 */
@Composable
fun InfoRow(
    modifier: Modifier,
    title: String,
    desc: String,
    iconRes: Int,
    color: Color = AppColors.warning,
) {

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        // The title is fixed at 10sp whatever size the theme's subtitle1 uses, and letter spacing
        // is removed.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = AppDimens.paddingSmall),
            style = MaterialTheme.typography.subtitle1.copy(
                color = AppColors.textSecondary,
                fontSize = 10.sp,
                letterSpacing = 0.sp
            )
        )

        // Only the description uses the colour parameter; the title stays textSecondary.
        Text(
            text = desc,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.subtitle1.copy(
                color = color,
                letterSpacing = 0.sp
            )
        )
    }
}
