/*
 * Composes the frame that wraps the request list: a top bar built from TopBarContent and a body
 * built from RequestListContent2. All eight constructor values come from RequestListScreen and are
 * forwarded unchanged. The body therefore works on the same remembered state objects and the same
 * resolved view models as the screen.
 */
package requestlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.navigation.NavController
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel
import q0.J2_2
import q0.g2_2
import t0.n0_2

/**
 * Holds no state of its own. Each field is kept only so it can be handed to the content lambdas
 * below.
 */
class RequestListHost(
    val scope: Pq.c_2,
    val screenState: ParcelableSnapshotMutableState,
    val navController: NavController,
    val sharedViewModel: TopUpSharedViewModel,
    val viewModel: RequestListViewModel,
    val sheetState: g2_2,
    val requestsState: n0_2<List<RequestListResponseModel.RequestModel>>,
    val selectedRequest: n0_2<RequestListResponseModel.RequestModel>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        if ((flags and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // TopBarContent needs only the view model and the nav controller. The body receives
            // every field, since it reads the screen state, writes requestsState, and passes
            // scope, sheetState and selectedRequest on to the list.
            J2_2.a(
                null,
                null,
                B0.b_2.b(composer, -778332582, TopBarContent(viewModel = viewModel, navController = navController)),
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                B0.b_2.b(
                    composer,
                    -974684799,
                    RequestListContent2(
                        scope = scope,
                        screenState = screenState,
                        navController = navController,
                        sharedViewModel = sharedViewModel,
                        viewModel = viewModel,
                        sheetState = sheetState,
                        requestsState = requestsState,
                        selectedRequest = selectedRequest,
                    ),
                ),
                composer,
                384,
                12582912,
                131067,
            )
        }
    }
}
