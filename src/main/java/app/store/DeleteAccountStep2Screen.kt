/*
 * Renders the second step of account deletion and turns the view model's request state into local
 * dialog and loading flags. The user picks a reason and types the store name, and each change is
 * forwarded to the view model. Delete asks the view model to open the confirmation dialog, and
 * confirming launches DeleteAccountStep2Coroutine. The state then moves through Loading and on to
 * Success, which shows a toast and logs out, or to Failure, which shows a toast and resets to Init
 * with the current inputs.
 */
package app.store

import account.delete.DeleteAccountUiStateModel
import account.delete.DeleteAccountState
import account.delete.DeleteAccountViewModel
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.components.DeleteAccountButton
import theme.AppColors
import app.identity.HorecaButton
import theme.AppTypography
import app.ui.theme2.TopAppBar
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun DeleteAccountStep2Screen(
    onBackPressed: () -> Unit,
    onLogout:()->Unit
) {
    // This scope belongs to the composition, so a request launched from the dialog is cancelled if
    // the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val viewModel: DeleteAccountViewModel = koinViewModel<DeleteAccountViewModel>()
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen and re-runs the when below.
    val screenState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Local copy of the typed text; the text field reads it, and the view model receives the same
    // string on every change.
    var storeName by remember { mutableStateOf(TextFieldValue("")) }
    // Both flags feed the confirmation dialog; the state branches below and the button callbacks
    // write them.
    val showConfirmDialog = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }

    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.navigator.onScreenVisited("delete_account_step_2_screen")
    }
    // This runs in the composable body, so the flag writes repeat on every recomposition while a
    // state holds; Init and any other state leave the flags as they are.
    when (screenState) {

        is DeleteAccountState.Loading -> {
            // Stays true until a Success or Failure state clears it.
            isLoading.value = true

        }

        is DeleteAccountState.Success -> {
            showConfirmDialog.value = false
            isLoading.value = false
            // The toast and onLogout() run once per Success state, not on each recomposition.
            LaunchedEffect(screenState) {
                showToast(context, (screenState as DeleteAccountState.Success).message)
                onLogout()
            }

        }

        is DeleteAccountState.Failure -> {
            // The dialog and spinner are cleared before the state is reset, so the retry starts
            // with a closed dialog.
            showConfirmDialog.value = false
            isLoading.value = false
            showToast(context, (screenState as DeleteAccountState.Failure).message)
            // Go back to the input state so the user can try again
            viewModel.requestStateFlow.update {
                // Init is rebuilt from the view model's current store name and reason flows, so
                // the values entered before the failure carry into the retry.
                DeleteAccountState.Init(
                    DeleteAccountUiStateModel(
                        storeName = viewModel.storeNameFlow.value,
                        selectedReason = viewModel.selectedReasonFlow.value
                    )
                )
            }

        }

        else -> {}
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(stringResource(2132017636), onBackPressed, {})
        }
    ) { innerPadding ->
        val scrollState = rememberScrollState()
        // verticalScroll comes before padding, so the Scaffold inset sits inside the scrolled
        // content and moves with it.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(innerPadding)
        ) {
            DeleteAccountWarning()
            Spacer(Modifier.height(24.dp))
            // The screen keeps no copy of the selected reason; only the view model holds it.
            SelectReason(Modifier.padding(horizontal = 16.dp)) {
                viewModel.onReasonSelected(it)
            }
            Spacer(Modifier.height(16.dp))
            // An 8dp full-width band in the section background colour separates the reason block
            // from the store-name block.
            Spacer(
                Modifier
                    .height(8.dp)
                    .background(AppColors.sectionBackground)
                    .fillMaxWidth()
            )
            Spacer(Modifier.height(24.dp))
            StoreNameInput(Modifier.padding(horizontal = 16.dp), storeName.text) {
                storeName = TextFieldValue(it)
                viewModel.onStoreNameChanged(it)
            }
            Spacer(Modifier.height(24.dp))
            // The view model is told about the cancel first, then the screen navigates back.
            HorecaButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                label = stringResource(2132017823),
                textStyle = TextStyle(
                    color = AppColors.buttonText,
                    fontSize = 14.sp,
                    fontWeight = AppTypography.buttonWeight,
                    fontFamily = FontFamily(Font(2131296265)),
                    letterSpacing = 1.2.sp
                ),
                onClick = {
                    viewModel.onCancelClicked()
                    onBackPressed()
                }
            )
            Spacer(Modifier.height(16.dp))
            // The dialog opens only if the view model invokes the callback it is given here.
            DeleteAccountButton(null) {
                viewModel.onDeleteClicked(context) { showConfirmDialog.value = true }
            }

            val spanStyle = SpanStyle(
                color = AppColors.footerText,
                fontSize = 14.sp,
                fontFamily = FontFamily(AppTypography.bodyFont),
                letterSpacing = 0.16.sp
            )
            // The middle segment keeps the shared span style but swaps the font family, and it is
            // padded with spaces so it does not run into its neighbours.
            val message = buildAnnotatedString {
                withStyle(spanStyle) {
                    append(stringResource(2132017632))
                }
                withStyle(spanStyle.copy(fontFamily = FontFamily(Font(2131296265)))) {
                    append(" " + stringResource(2132017633) + " ")
                }
                withStyle(spanStyle) {
                    append(stringResource(2132017634))
                }
            }
            val dialogTitle = stringResource(2132017193)
            // Confirming does not hide the dialog itself; it stays visible with the loading flag
            // until the Success or Failure branch closes it.
            DeleteConfirmationDialog(
                dialogTitle,
                message,
                isLoading.value,
                showConfirmDialog.value,
                { coroutineScope.launch { DeleteAccountStep2Coroutine(viewModel) } },
                {
                    // Dismissing notifies the view model and then hides the dialog.
                    viewModel.onDialogDismissed()
                    showConfirmDialog.value = false
                },
                false,
                { showConfirmDialog.value = false },
                null
            )
        }
    }

}
/**
 * Shows a short-duration Toast; the callers here run during composition or inside LaunchedEffect,
 * both on the main thread.
 */
fun showToast(context: Context, message:String){

    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
