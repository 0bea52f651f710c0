/*
 * Renders the body of the request list screen from the view model's screen state. On each pass, a
 * Success or Error state is turned into the shared requestsState list and the state is set back to
 * Empty. The code then lays out the list, shows an empty-list view when there is nothing to show,
 * and adds an overlay with a loader while the state is Loading. requestsState, selectedRequest,
 * sheetState and scope are created by RequestListScreen and passed down through RequestListHost,
 * so the list and the bottom sheet work on the same objects.
 */
package requestlist

import Kq.G0_2
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavController
import c0.q0_2
import c1.A_2
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListScreenState
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel
import f1.F1_2
import f1.y0_2
import q0.G2_2
import q0.g2_2
import t0.O_2
import t0.e_2
import t0.k1_2
import t0.n0_2
import theme.AppColors

/**
 * screenState is the view model's own _uiStateRequestList, as RequestListScreen passes it. Writing
 * that view model state below therefore also changes what screenState.value returns.
 */
class RequestListContent2(
    val scope: Pq.c_2,
    val screenState: ParcelableSnapshotMutableState,
    val navController: NavController,
    val sharedViewModel: TopUpSharedViewModel,
    val viewModel: RequestListViewModel,
    val sheetState: g2_2,
    val requestsState: n0_2<List<RequestListResponseModel.RequestModel>>,
    val selectedRequest: n0_2<RequestListResponseModel.RequestModel>,
) : Function3<q0_2, Composer, Int, Unit> {
    override fun invoke(
        paddingValues: q0_2,
        composer: Composer,
        flags: Int,
    ) {
        if ((flags and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            O_2.e(composer, Unit, RequestListLoadEffect(viewModel, null))
            composer.e(-1864662032)
            when (screenState.value) {
                is RequestListScreenState.Success -> {
                    // Copies the loaded requests into requestsState. For example, a Success
                    // holding three requests leaves requestsState with those three.
                    requestsState.value =
                        (screenState.value as RequestListScreenState.Success).requests.toMutableList()
                    // Resetting to Empty makes this branch run once per result, not on every
                    // recomposition. Because screenState is this same state, the empty-list check
                    // below already reads Empty in this pass, so a Success with zero requests
                    // shows the empty view.
                    viewModel._uiStateRequestList.value = RequestListScreenState.Empty
                }

                is RequestListScreenState.Error -> {
                    val error = screenState.value as RequestListScreenState.Error
                    // The error message is shown as a short toast, using the Context taken from
                    // LocalContext.
                    Toast.makeText(composer.O(LocalContext) as Context, error.message, Toast.LENGTH_SHORT).show()
                    // Clearing the list here lets the empty-list check below pass, now that the
                    // state is Empty.
                    requestsState.value = ArrayList()
                    viewModel._uiStateRequestList.value = RequestListScreenState.Empty
                }

                else -> {}
            }
            composer.K()

            // The list is composed in every state. RequestListContent reads requestsState and gets
            // the scope, sheetState and selectedRequest that the bottom sheet in RequestListScreen
            // also uses.
            d0.b_2.a(
                androidx.compose.foundation.layout.i_2.c.testTag("lazyColumn"),
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                RequestListContent(
                    data = requestsState,
                    viewModel = viewModel,
                    scope = scope,
                    sheetState = sheetState,
                    selectedRequest = selectedRequest,
                ),
                composer,
                6,
                254,
            )

            composer.e(-1864660337)
            // Both conditions are needed. An empty list while Loading gets the overlay instead,
            // and a non-empty list never gets the empty view. EmptyRequestList receives
            // navController and sharedViewModel through g0.j_2.
            if (requestsState.value.isEmpty() && screenState.value is RequestListScreenState.Empty) {
                EmptyRequestList.show(g0.j_2(2, navController, sharedViewModel), composer, 0)
            }
            composer.K()

            // The overlay is composed only for Loading, after the list and the empty view. It is
            // tagged loading_tag, and LoadingOverlayClick is passed into its modifier.
            if (screenState.value is RequestListScreenState.Loading) {
                val overlayModifier =
                    androidx.compose.foundation.d_2.b(
                        6,
                        androidx.compose.foundation.layout.i_2.c(
                            androidx.compose.foundation.layout.i_2.d(Modifier, 1.0f),
                            1.0f,
                        ),
                        null,
                        LoadingOverlayClick,
                        false,
                    ).testTag("loading_tag")
                val verticalArrangement = c0.d_2.e
                val horizontalAlignment = F0.b_2.a_2.n
                composer.e(-483455358)
                // Builds the column layout policy from the vertical arrangement and horizontal
                // alignment chosen just above.
                val measurePolicy = c0.s_2.a(verticalArrangement, horizontalAlignment, composer, 54)
                composer.e(-1323940314)
                val density = composer.O(y0_2.f_4) as B1.d_2
                val layoutDirection = composer.O(y0_2.l_3) as B1.t_2
                val viewConfiguration = composer.O(y0_2.q_3) as F1_2
                val nodeFactory = e1.g_2.a_2.b_4
                val overlayContent = A_2.b(overlayModifier)
                // Emits the layout node of the overlay column and applies its properties
                if (composer.x() !is e_2) {
                    G0_2.n()
                }
                composer.t()
                if (composer.n()) {
                    composer.v(nodeFactory)
                } else {
                    composer.E()
                }
                composer.w()
                k1_2.a(composer, measurePolicy, e1.g_2.a_2.g_4)
                k1_2.a(composer, density, e1.g_2.a_2.e_4)
                k1_2.a(composer, layoutDirection, e1.g_2.a_2.h_4)
                V.i_2.h(
                    0,
                    overlayContent,
                    d9.g_2.b(composer, viewConfiguration, e1.g_2.a_2.i, composer),
                    composer,
                    2058660585,
                )
                // The loader inside the overlay is drawn with AppColors.loaderColor.
                G2_2.b(0.0f, 0, 0, 29, AppColors.loaderColor, 0L, composer, null)
                Fb.v_2.b(composer)
            }
        }
    }
}
