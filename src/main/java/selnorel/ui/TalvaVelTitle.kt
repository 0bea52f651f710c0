/*
 * Shows bill payment content titled by looking up the detail's category, using an empty name when
 * the detail or category is null, and forwards onAction.
 */
package selnorel.ui

import androidx.compose.runtime.Composable
import app.action.BillDetailAction
import app.coins.ui.BillPaymentContent
import app.utility.UtilityType
import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail

@Composable
internal fun TalvaVelTitle(
    detail: TalvaVelDetail?,
    onAction: BillDetailAction,
) {
    BillPaymentContent(
        title = UtilityType.getValueByName(detail?.category ?: ""),
        onAction = onAction
    )
}
