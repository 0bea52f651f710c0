/*
 * Draws the credit eligibility screen from ECScreenUiState. The progress state picks between the
 * month card list, a centred loader, or a toast for empty data, while the avail-credit state, read
 * through HandleUiState, switches the avail button and an overlay loader. Two local flags are
 * written by these branches and callbacks during composition, then read by EligibilityHomeUI and
 * the overlay drawn on top of the column. Card taps go to the view model, and the expandedCardIds
 * passed back in decide which cards show their targets.
 */
package app.eligibility.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import credit.CreditStatusListener
import com.tech.bazaar.eligibility.model.CreditEligibilityModel
import com.tech.bazaar.eligibility.viewmodel.AvailCreditState
import com.tech.bazaar.eligibility.viewmodel.CreditEligibilityViewModel
import com.tech.bazaar.eligibility.viewmodel.ProgressState
import eligibility.ui.state.ECScreenUiState

@Composable
fun EligibilityScreen(
    uiState: ECScreenUiState, model: CreditEligibilityViewModel,
    expandedCardIds: List<Int>,
    navController: NavController
) {
    val appContext = LocalContext.current
    // Without keys, the color is resolved once and kept for as long as this screen stays in
    // composition.
    val orange = remember { Color(ContextCompat.getColor(appContext, R.color.orange)) }
    // Several writers set this flag in one pass: EligibilityContent sets it to data.isAvailable,
    // the loading and empty branches set it to false, and HandleUiState, which runs last, may
    // override it. For example, Success with isAvailable false plus DisabledState ends with true.
    val isDialogVisible = remember { mutableStateOf(false) }
    // True only while an avail request is loading; it drives the loader drawn over the whole
    // screen.
    val amountField = remember { mutableStateOf(false) }

    Box {
        Column {
            // Reading the state into a local lets each `is` check smart-cast it, so `data` is
            // reachable in the Success branch.
            val ecState = uiState.ecProgressState
            if (ecState is ProgressState.Success) {
                EligibilityContent(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .background(color = orange, shape = RectangleShape)
                        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp)
                        .fillMaxHeight(1f),
                    data = ecState.data,
                    viewModel = model,
                    expandedCardIds,
                    onValueChanged = {
                        isDialogVisible.value = it
                    }
                )
            }
            if (ecState is ProgressState.LoadingState) {
                ProgressIndicator()
                isDialogVisible.value = false
            }
            // Empty data shows a short toast and hides the avail button.
            if (ecState is ProgressState.EmptyState) {
                Toast.makeText(
                    appContext,
                    R.string.empty_state_message,
                    Toast.LENGTH_SHORT
                ).show()
                isDialogVisible.value = false
            }
            // Placed after the progress branches, so its flag writes take final effect in this
            // pass.
            HandleUiState(uiState, navController,
                onButtonValueChanged = {
                    isDialogVisible.value = it
                },
                onProgressValueChanged = {
                    amountField.value = it
                })
        }
        // Drawn after the Column inside the Box, so the button sits on top of the card list.
        EligibilityHomeUI(viewModel = model, isDialogVisible = isDialogVisible.value)
        if (amountField.value) {
            ProgressIndicator()
        }
    }
}

@Composable
fun EligibilityContent(
    modifier: Modifier,
    data: CreditEligibilityModel,
    viewModel: CreditEligibilityViewModel,
    expandedCardIds: List<Int>,
    onValueChanged: (Boolean) -> Unit,
) {
    // Reports availability on every composition of the content, not only when the data changes.
    onValueChanged(data.isAvailable)
    // A tap logs the card's status name before asking the view model to toggle that card.
    EligibilityCardList(
        modifier = modifier,
        eligibilityModel = data,
        onCardClick = {
            viewModel.logTargetClicked(it.status.name)
            viewModel.onCardArrowClicked(it)
        }, expandedCardIds
    )
}

@Composable
fun HandleUiState(
    uiState: ECScreenUiState,
    navController: NavController,
    onButtonValueChanged: (Boolean) -> Unit,
    onProgressValueChanged: (Boolean) -> Unit
) {
    // Binding the state in the when lets each branch smart-cast it. States not listed leave both
    // flags as the other code set them.
    when (val availCreditState = uiState.availCreditState) {
        is AvailCreditState.LoadingState -> {
            onButtonValueChanged.invoke(false)
            onProgressValueChanged.invoke(true)
        }

        is AvailCreditState.SuccessState -> {
            // The effect below is keyed on the success state, so the listener is called once per
            // distinct value, not on every recomposition. The cast throws if the context behind
            // navController does not implement CreditStatusListener.
            onButtonValueChanged.invoke(true)
            onProgressValueChanged.invoke(false)
            // The hosting activity handles navigation for the lending status.
            LaunchedEffect(availCreditState) {
                (navController.context as CreditStatusListener)
                    .setCreditStatus(availCreditState.lendingStatus.name)
            }
        }

        is AvailCreditState.DisabledState -> {
            // Sets the same flags as success, but starts no navigation.
            onButtonValueChanged.invoke(true)
            onProgressValueChanged.invoke(false)
        }

        else -> {}
    }
}

/**
 * The avail-credit part: while the programme's months are complete (the model's isAvailable) and no
 * request runs, a button asks to avail credit (CreditEligibilityViewModel.availCredit); its answer goes
 * to the activity through HandleUiState.
 */
@Composable
fun EligibilityHomeUI(viewModel: CreditEligibilityViewModel, isDialogVisible: Boolean) {
    if (isDialogVisible) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            // The button only starts the request; its outcome comes back through
            // uiState.availCreditState and HandleUiState.
            Button(onClick = { viewModel.availCredit() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = stringResource(R.string.avail_credit))
            }
        }
    }
}

/**
 * The programme's months, one card each (month and status); a tapped card opens to show its
 * targets, the achieved value against the target (CreditEligibilityViewModel.onCardArrowClicked).
 */
@Composable
fun EligibilityCardList(
    modifier: Modifier,
    eligibilityModel: CreditEligibilityModel,
    onCardClick: (CreditEligibilityModel.CreditEligibilityDetail) -> Unit,
    expandedCardIds: List<Int>
) {
    // Null details are treated as an empty list, so the column shows no cards and does not fail.
    val details = eligibilityModel.details ?: emptyList()
    LazyColumn(modifier = modifier) {
        items(details) { detail ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 8.dp)
                    .clickable { onCardClick(detail) }
            ) {
                Column(modifier = Modifier.padding(12.dp)) {
                    // The shown number is id plus one, so a detail with id 2 is listed as "3.".
                    Text(text = "${detail.id + 1}. ${detail.month}: ${detail.status.name}")
                    // Expansion is decided by id membership alone, so two details sharing an id
                    // open and close together; a null targetList shows nothing.
                    if (detail.id in expandedCardIds) {
                        // If the values are fractional, toLong drops the fraction, so 12.7 against
                        // 20.0 reads "12 / 20".
                        detail.targetList?.forEach { target ->
                            Text(text = "${target.targetType.name}: ${target.achievedValue.toLong()} / ${target.targetValue.toLong()}")
                        }
                    }
                }
            }
        }
    }
}

/** A loader in the middle of the screen (as CreditEligibilityScreen's CircularProgress). */
@Composable
fun ProgressIndicator() {
    // Fills the whole available area and centres the spinner; inside the screen's Box it covers
    // the content beneath it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
