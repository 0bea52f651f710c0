/*
 * Returns the text-change callback for the amount field. It validates the normalized input, stores
 * the coin status, then stores the text with leading '0' trimmed and normalized.
 */
package airtime.loadbalance.screen

import androidx.compose.runtime.MutableState
import util.ResultFactory
import app.text.StringUtils
import airtimestate.CoinStatusType
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import input.TextNormalizer

/**
 * Handler for amount text change events
 */
fun AmountTextChangeHandler(
    viewModel: AirtimeSharedViewModel,
    coinStatusState: MutableState<CoinStatusType>,
    amountState: MutableState<String>,
): (String) -> Unit {
    // If parsing throws NumberFormatException, neither state is written, so the field keeps its
    // previous text and status.
    return { value: String ->
        try {
            // Validate amount
            val amount = ResultFactory.parseAmount(TextNormalizer.normalize(value))
            val coinStatus = viewModel.validateAmount(amount)
            coinStatusState.value = coinStatus
            // Trim leading 0 and update state

            val thisDefAmountText = value
            val thisDefAmountTextValue = thisDefAmountText
            // Trimming runs on the raw text before normalizing, while validation above used the
            // untrimmed text.
            val newValue = TextNormalizer.normalize(StringUtils.trimLeadingChar(thisDefAmountTextValue, '0'))
            amountState.value = newValue

        } catch (ex: NumberFormatException) {
            // Ignore
        }
    }
}
