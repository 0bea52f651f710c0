/*
 * Lays out a centred balance summary from a DetailsModel: the balance row, an optional fixed
 * top-up row, then a highlighted pending row built from the model's label. The showTopUp and
 * showProfit flags decide which optional parts appear. When showProfit is true, the model's profit
 * is handed to ProfitView.ShowProfit below the rows.
 */
package airtime.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.airtime.ui.ProfitView
import app.laif.R
import theme.AppColors
import theme.AppDimens
import theme.AppTheme
import androidx.compose.material.MaterialTheme
import details.DetailsModel
import util.formatAmount
import util.formatLabel

@Composable
fun BalanceDetails(loadDetails:DetailsModel, showProfit:Boolean, showInfo:Boolean, showTopUp:Boolean = false){

    // Both styles are built once per composition and shared by every DetailRow, so all rows have
    // the same title and value look.
    val titleStyle = MaterialTheme.typography.h6
    // The value style copies the theme's label style and overrides only colour, size (14 sp) and
    // weight, keeping its other settings.
    val valueStyle = AppTheme.colors.labelStyle.copy(
        color = AppColors.textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold
    )

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(top = AppDimens.spacingLarge)
        , verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // balance details

        Box (modifier = Modifier.height(IntrinsicSize.Min)){

            // Rows stack in the order balance, optional top-up, pending. Small top padding before
            // the first row and medium padding before each later one separates them.
            Column (modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally){

                // Whatever formatAmount returns is shown after the hard-coded "Rs. " prefix, which
                // does not come from resources.
                DetailRow(title = stringResource(R.string.your_balance), value = "Rs. ${formatAmount(loadDetails.balance)}",
                    titleStyle = titleStyle, valueStyle = valueStyle, modifier = Modifier.padding(top = AppDimens.spacingSmall))

                // showTopUp defaults to false, so callers that omit it get only the balance and
                // pending rows. The value text here is a fixed resource, not model data.
                if (showTopUp) {
                    DetailRow(title = stringResource(R.string.basic_topup), value = stringResource(R.string.basic_topup_value),
                        titleStyle = titleStyle, valueStyle = valueStyle,
                 modifier = Modifier.padding(top = AppDimens.spacingMedium)
                    )
                }

                // pending balance
                DetailRow(title = stringResource(R.string.pending_balance), highlighted = true, value = formatLabel(loadDetails.label),
                    titleStyle = titleStyle, valueStyle = valueStyle,
                modifier = Modifier.padding(top = AppDimens.spacingMedium))
            }
        }

        // profit
        if (showProfit) {
            // Profit sits outside the Box, below all rows, and is composed only when showProfit is
            // true.
            ProfitView.ShowProfit( loadDetails.profit)
        }

    }
}
