/*
 * Lays out the bill inquiry screen for one provider. It fetches the provider detail, shows the
 * header and consumer number input only once that detail is present, and adds a done button driven
 * by SelnoRelClickHandler. A loading overlay follows billStatusState, and InquiryStateContainer
 * hosts SelnoRelStateEffect, which handles success or error in uiState. The caller owns the
 * consumer number state, so the input field and the click handler share one value.
 */
package selnorel.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.bill.BillDetailState
import app.coins.ui.LoadingOverlay
import app.coins.ui.ActionButton
import app.ui.billing.ConsumerNumberInput
import app.ui.billing.InquiryStateContainer
import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelState
import com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelViewModel

@Composable
internal fun SelnoRelContent(
    providerCode: String,
    paddingValues: PaddingValues,
    viewModel: SelnoRelViewModel,
    consumerNumberState: MutableState<String>,
    detail: TalvaVelDetail?,
    onSuccess: (label: String) -> Unit,
    sharedViewModel: BillPaymentSharedViewModel,
    uiState: State<SelnoRelState>,
    billStatusState: State<BillDetailState>,
) {
    // A constant key runs this fetch once when the composable enters composition, not on each
    // recomposition.
    LaunchedEffect("") {
        viewModel.fetchTalvaVel(providerCode)
    }
    Column(modifier = Modifier) {
        if (detail != null) {
            TalvaVelHeader(detail)
            ConsumerNumberInput(consumerNumberState, detail.consumerNumberLabel)
        }
    }
    ActionButton(
        text = stringResource(2132017670),
        enabled = consumerNumberState.value.isNotBlank(),
        onClick = SelnoRelClickHandler(viewModel, detail, sharedViewModel, consumerNumberState),
        testTag = "inquired_bill_done_button"
    )
    LoadingOverlay(
        isLoading = billStatusState.value is BillDetailState.Loading,
        isError = billStatusState.value is BillDetailState.Error
    )
    InquiryStateContainer(
        visible = uiState.value is SelnoRelState.Loading,
        content = {
            SelnoRelStateEffect(onSuccess, viewModel, uiState)
        }
    )
}
