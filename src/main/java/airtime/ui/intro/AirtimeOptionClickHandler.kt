/*
 * Handles a tap on one airtime history entry. It logs an analytics event built from the entry's
 * type name, network name and formatted amount, then records the entry as the selected option.
 * Next it swaps in new bottom-sheet content built around that selection, and finally launches
 * IntroductionScreenEffect on the given coroutine scope.
 */
package airtime.ui.intro

import app.search.AnalyticsSender
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel
import app.model3.BaseEvent
import format.FileTypes
import kotlinx.coroutines.launch
import q0.g2_2
import sheets.SheetContent
import app.transaction.TransactionHistory
import java.util.HashMap

class AirtimeOptionClickHandler(
    val viewModel: IntroScreenViewModel,
    val selectedOption: MutableState<TransactionHistory>,
    val coroutineScope: Pq.c_2,
    val bottomSheetContent: MutableState<(Composer, Int) -> Unit>,
    val snackbarState: g2_2
) : (TransactionHistory) -> Unit {
    override fun invoke(it: TransactionHistory) {
        val type = it.type.name
        val telco = it.telcoId.name
        val amount = FileTypes.formatAmount(it.amount)
        val analytics = viewModel.analytics
        val params = HashMap<String, String>()
        params["AirtimeType"] = type
        params["AirtimeNetwork"] = telco
        params["what_amount"] = amount
        val event = BaseEvent("airtime_transaction_clicked", params)
        (analytics.sender as AnalyticsSender).send(event)
        // Set before SheetContent is built, so the sheet reads the tapped entry from the same
        // shared state object.
        selectedOption.value = it
        val sheetContent = SheetContent(selectedOption, 2)
        val composable = B0.a_2(true, 119952487, sheetContent)
        bottomSheetContent.value = composable
        // Runs after the sheet content has been replaced, and the click returns without waiting
        // for it to finish.
        coroutineScope.launch {
            IntroductionScreenEffect(snackbarState)
        }
    }
}
