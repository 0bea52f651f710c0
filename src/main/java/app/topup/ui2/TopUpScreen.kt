/*
 * A Compose form for loading coins from the selected wallet option. It shows the option's title,
 * an optional message, a phone field with a fixed prefix, a digits-only amount field with a range
 * hint, and Next. The view model holds the phone, the amount and the hint, so they outlive
 * recomposition and the click handlers share them. The locally remembered TopUpState supplies the
 * prefix config and is handed to the Next handler.
 */
package app.topup.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadCoinSharedViewModel
import state.TopUpState
import theme.AppDimens
import theme.AppTypography
import util.MaskUtils

/**
 * The digital top-up's form (TopUpHost's top_up_screen): the payment wallet's number after its
 * prefix and the amount, within the option's limits (the amount hint); Next opens the PIN wait
 * only for a full number and an amount within them.
 */
@Composable
fun TopUpScreen(navController: NavController, viewModel: LoadCoinSharedViewModel, message: String) {
    // remember keeps one TopUpState across recompositions. It is rebuilt only when this screen
    // leaves composition and comes back.
    val uiState = remember { TopUpState() }
    val title = stringResource(viewModel.selection.optionDetail.titleRes)
    // Keyed on viewModel, so the hint is built once per view model, not on every recomposition.
    // Limits 100 and 5000 give "Rs. " + format("100") + " to Rs. " + format("5000").
    LaunchedEffect(viewModel) {
        viewModel.amountHint.value = "Rs. ${MaskUtils.format(viewModel.getMinAmount().toString())} " +
            "to Rs. ${MaskUtils.format(viewModel.getMaxAmount().toString())}"
    }
    // The amount is read once per composition, so the field's value and its error check always see
    // the same text.
    val amount = viewModel.amountInput.value
    Column(
        modifier = Modifier.fillMaxSize().padding(AppDimens.medium),
        verticalArrangement = Arrangement.spacedBy(AppDimens.medium)
    ) {
        // BackPressHandler(navController) is passed as the onClick function itself, so it has to
        // be callable with no arguments.
        TextButton(onClick = BackPressHandler(navController)) { Text("Back") }
        Text(text = "Load coins from $title", style = AppTypography.h4)
        // An empty message draws nothing rather than a blank line.
        if (message.isNotEmpty()) {
            Text(text = message)
        }
        // PhoneNumberFilter decides what reaches phoneNumber. The prefix is only drawn beside the
        // input and is not part of the stored value.
        OutlinedTextField(
            value = viewModel.phoneNumber.value,
            onValueChange = PhoneNumberFilter(viewModel.phoneNumber),
            modifier = Modifier.fillMaxWidth(),
            label = { Text("$title number") },
            prefix = { Text(uiState.phoneConfig.prefix) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true
        )
        // Only digits are kept, so a pasted "1,000" becomes "1000". An empty field never shows an
        // error. A non-empty one is flagged whenever isValidAmount returns false.
        OutlinedTextField(
            value = amount,
            onValueChange = { viewModel.amountInput.value = it.filter { c -> c.isDigit() } },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Amount") },
            supportingText = { Text(viewModel.amountHint.value) },
            isError = amount.isNotEmpty() && !viewModel.isValidAmount(amount),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        // A new NextClickHandler is built on each recomposition with the current state holders.
        // The button itself stays enabled for any input.
        Button(
            onClick = NextClickHandler(viewModel, navController, viewModel.phoneNumber, viewModel.amountInput, uiState),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Next")
        }
    }
}
