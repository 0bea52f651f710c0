package app.eligibility.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import app.eligibility.AppNavigator
import com.tech.bazaar.eligibility.callback.EligibilityNavigator
import com.tech.bazaar.eligibility.model.CreditEligibilityModel
import com.tech.bazaar.eligibility.viewmodel.AvailCreditState
import com.tech.bazaar.eligibility.viewmodel.CreditEligibilityViewModel
import com.tech.bazaar.eligibility.viewmodel.ProgressState
import eligibility.ui.state.ECScreenUiState

@Composable
fun EligibilityScreen(
    uiState: ECScreenUiState, model: CreditEligibilityViewModel,
    expandedCardIds: List<Int>, navigator: AppNavigator, scaffoldState: q0.g2_2,
    navController: NavController
) {
    val appContext = LocalContext.current
    // Remembered once per composition, so a later change to the colour resource is not picked up
    // until this leaves composition.
    val orange = remember { Color(ContextCompat.getColor(appContext, R.color.orange)) }
    val isDialogVisible = remember { mutableStateOf(false) }
    // True while credit availment is loading, which draws a second indicator over the whole
    // column.
    val amountField = remember { mutableStateOf(false) }

    Box {
        Column {
            val ecState = uiState.ecProgressState
            // Only one branch can match, so at most one of content, loader or toast appears for a
            // given state.
            if (ecState is ProgressState.SuccessState) {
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
                // This write happens during composition and can trigger another recomposition.
                isDialogVisible.value = false
            }
            if (ecState is ProgressState.EmptyState) {
                // Shown from composition, so every recomposition while the state is still empty
                // shows the toast again.
                Toast.makeText(
                    appContext,
                    R.string.empty_state_message,
                    Toast.LENGTH_SHORT
                ).show()
                isDialogVisible.value = false
            }
            // Runs after the progress branches, so its dialog value overrides theirs for the same
            // pass.
            HandleUiState(uiState, navController,
                onButtonValueChanged = {
                    isDialogVisible.value = it
                },
                onProgressValueChanged = {
                    amountField.value = it
                })
            EligibilityHomeUI(
                viewModel = model,
                navigator = navigator,
                scaffoldState = scaffoldState,
                isDialogVisible = isDialogVisible.value
            )
        }
        // Placed after the column inside the box, so the indicator is drawn on top of the screen
        // content.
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
    // Called on every composition, pushing availability into the dialog flag each time the content
    // is shown.
    onValueChanged(data.isAvailable)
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
    // States other than these three leave both flags as they are.
    when (val availCreditState = uiState.availCreditState) {
        is AvailCreditState.LoadingState -> {
            onButtonValueChanged.invoke(false)
            onProgressValueChanged.invoke(true)
        }

        is AvailCreditState.SuccessState -> {
            onButtonValueChanged.invoke(true)
            onProgressValueChanged.invoke(false)
            // The hosting activity handles navigation for the lending status.
            (navController.context as EligibilityNavigator)
                .navigateByStatus(availCreditState.lendingStatus.name)
        }

        is AvailCreditState.DisabledState -> {
            onButtonValueChanged.invoke(true)
            onProgressValueChanged.invoke(false)
        }

        else -> {}
    }
}
