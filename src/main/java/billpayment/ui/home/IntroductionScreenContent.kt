/*
 * Composable body that lays out a column filling the available space, holding analytics content, a
 * category list and a bill history screen, in that order. It takes padding, a Composer and a
 * change mask. Before the analytics and history sections, it passes the view model's
 * analyticsStateRef and historyStateRef to O_2.e, each with a lambda that launches a loading
 * coroutine in viewModelScope. The analytics section is driven by uiState and the history section
 * by sheetState. Tapping a history entry sends an analytics event, stores the bill in selectedBill
 * and writes IntroductionState.Selected with that bill into flags.
 */
package billpayment.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.lifecycle.viewModelScope
import app.billdetail.HistoryScreen
import app.bills.history.BillHistory
import callbacks.BoundCallback
import category.CategoryList
import com.tech.bazaar.billpayment.ui.home.viewmodel.AnalyticsState
import com.tech.bazaar.billpayment.ui.home.viewmodel.BillAnalyticsContinuation
import com.tech.bazaar.billpayment.ui.home.viewmodel.BillHistoryContinuation
import com.tech.bazaar.billpayment.ui.home.viewmodel.BillHistoryState
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel
import content.NodeContent
import app.model3.BaseEvent
import groups.ThemeEnd
import handlers.ViewModelCallback
import analytics.ui.AnalyticsContainer
import kotlinx.coroutines.launch
import billpayment.nav.NavigateToCategoryAction
import t0.O_2
import billpayment.theme.DateFormat2
import app.search.AnalyticsSender
import updates.NodeUpdates

class IntroductionScreenContent(
    private val viewModel: IntroductionScreenViewModel,
    private val uiState: State<AnalyticsState>,
    private val billsController: NavigateToCategoryAction,
    private val selection: DateFormat2,
    private val sheetState: State<BillHistoryState>,
    private val flags: MutableState<IntroductionState>,
    private val selectedBill: MutableState<BillHistory?>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override operator fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        i: Int
    ) {
        // The body is skipped only when the change-mask bits selected by 81 equal exactly 16 and
        // the composer allows skipping; for example, i = 16 gives 16 and may skip, while i = 17
        // gives 17 and always runs the body.
        if (i and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Despite the variable name, fillMaxSize fills both width and height; this modifier
            // becomes the column node's materialized modifier below.
            val fillWidthModifier = Modifier.fillMaxSize()
            // Group keys are fixed integers, and each group opened here must be closed in the same
            // nesting order so the composer's slot table stays consistent.
            composer.startReplaceableGroup(-483455358)
            // Stacks children from the top and aligns them to the start edge, which follows the
            // layout direction read below.
            val columnMeasurePolicy = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            // These composition locals are read before the node exists so they can be written onto
            // the new or reused node.
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val reusableUpdater = ComposeUiNode.Constructor
            val updateLambdaReadThis = materializerOf(fillWidthModifier)
            // A layout node can only be emitted when the composer's applier is an Applier;
            // otherwise invalidApplier raises an error.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a node is created with ComposeUiNode.Constructor; on later
            // compositions the existing node is reused.
            if (composer.inserting) {
                composer.createNode(reusableUpdater)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // Updater.set writes a property only when inserting or when the value differs from the
            // one remembered for this node, so an unchanged policy, density or direction causes no
            // node update.
            Updater<ComposeUiNode>(composer).set(
                columnMeasurePolicy,
                ComposeUiNode.SetMeasurePolicy
            )
            Updater<ComposeUiNode>(composer).set(
                density,
                ComposeUiNode.SetDensity
            )
            Updater<ComposeUiNode>(composer).set(
                layoutDirection,
                ComposeUiNode.SetLayoutDirection
            )
            // Applies the last node property and opens the column's content group
            NodeContent.start(
                0,
                updateLambdaReadThis,
                NodeUpdates.setLast(
                    composer,
                    viewConfiguration,
                    ComposeUiNode.SetViewConfiguration,
                    composer
                ),
                composer,
                2058660585
            )
            // The lambda launches BillAnalyticsContinuation in viewModelScope, so the coroutine
            // belongs to the view model's lifetime rather than to this composition.
            O_2.e(composer, viewModel.analyticsStateRef) {
                viewModel.viewModelScope.launch(
                    block = BillAnalyticsContinuation(viewModel, null)
                )
            }
            // Analytics are passed only when uiState holds AnalyticsState.Success; every other
            // state passes null.
            AnalyticsContainer.showContent(
                analytics = (uiState.value as? AnalyticsState.Success)?.analytics,
                onAction = ViewModelCallback(viewModel, 2),
                composer = composer,
                changed = 0
            )
            CategoryList(
                BoundCallback(
                    1,
                    viewModel,
                    billsController
                ),
                composer,
                0
            )
            // Same pattern for history; this lambda passes true as the continuation's first
            // argument, while the filter callback further down passes false with the same view
            // model and selection.
            O_2.e(composer, viewModel.historyStateRef) {
                viewModel.viewModelScope.launch(
                    block = BillHistoryContinuation(
                        true,
                        viewModel,
                        selection,
                        null
                    )
                )
            }
            // History inputs come from sheetState: items and isFiltered are read only from Success
            // (isFiltered is its isCached, otherwise false), and isLoading and isEmpty come from
            // the Loading and Empty states; for example, Loading gives null items, isLoading true
            // and isFiltered false. The tap handler casts the tracker's sender to AnalyticsSender,
            // so it requires that sender type, and it sets selectedBill before flags.
            HistoryScreen(
                onEditProfile = { bill ->
                    val v2 = viewModel.analyticsTracker.sender as AnalyticsSender
                    v2.send(
                        BaseEvent(
                            name = "bill_transaction_clicked",
                            params = HashMap<String, Any>().apply {
                                this.put("ft_payableAmount", bill.amount)
                                this.put("ft_category", bill.category)
                                this.put("ft_billerName", bill.billerName)
                            }
                        )
                    )
                    selectedBill.value = bill
                    flags.value = IntroductionState.Selected(
                        data = bill
                    )
                },
                items = (sheetState.value as? BillHistoryState.Success)?.entries,
                isLoading = sheetState.value is BillHistoryState.Loading,
                isEmpty = sheetState.value is BillHistoryState.Empty,
                isFiltered = (sheetState.value as? BillHistoryState.Success)?.isCached ?: false,
                onFilterChanged = {
                    viewModel.viewModelScope.launch(
                        block = BillHistoryContinuation(
                            false,
                            viewModel,
                            selection,
                            null
                        )
                    )
                },
                composer = composer,
                changed = 0x40
            )
            // Called only after every child of the column has been emitted, matching the start
            // calls at the top of the body.
            ThemeEnd.end(composer)
        }
    }
}
