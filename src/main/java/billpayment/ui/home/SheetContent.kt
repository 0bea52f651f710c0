/*
 * Composable sheet body that shows BillDetailView for the current IntroductionState, passing the
 * g2_2 scaffold state and the AppNavigator through unchanged. Its share callback sends a
 * bill_share_clicked event and then sets the sharing state to Processing. The other callbacks in
 * this package write Dispatched, Failed and Pending to a state of the same ShareStatus type.
 */
package billpayment.ui.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.billdetail.BillDetailView
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel
import app.model3.BaseEvent
import navigation.AppNavigator
import q0.g2_2
import app.share.ShareStatus
import app.search.AnalyticsSender

class SheetContent(
    private val stateHolder: MutableState<IntroductionState>,
    private val scaffoldState: g2_2,
    private val sheetScope: AppNavigator,
    private val viewModel: IntroductionScreenViewModel,
    private val sharingState: MutableState<ShareStatus>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        i: Int
    ) {
        // Same skip rule as IntroductionScreenContent: the body is skipped only when the bits of i
        // selected by 81 equal exactly 16 and the composer allows skipping.
        if (i and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // stateHolder.value is read each time the body runs, so the view receives Idle or
            // Selected as it stands at that composition. The share callback requires the tracker's
            // sender to be an AnalyticsSender because of the cast.
            BillDetailView(
                state = stateHolder.value,
                scaffoldState = scaffoldState,
                onNavigate = this.sheetScope,
                onShareClick = {
                    (viewModel.analyticsTracker.sender as AnalyticsSender).send(
                        BaseEvent(
                            name = "bill_share_clicked",
                            params = null
                        )
                    )
                    sharingState.value = ShareStatus.Processing
                },
                composer = composer,
                changed = 576
            )
        }
    }
}
