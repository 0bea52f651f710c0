/*
 * Sets up the request list screen and remembers the state it shares with the content below. It
 * resolves RequestListViewModel and TopUpSharedViewModel from the current ViewModelStoreOwner. It
 * remembers the requests list, a sheet state that starts Hidden, a scope and the selected request.
 * It then composes a layout that takes RequestSheetContent, sheetState and sheetShape, with
 * RequestListHost as its body. The sheet content and the host get the same selectedRequest object,
 * so a selection written by the list is what the sheet reads.
 */
package requestlist

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import c0.x0_2
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel
import payment.EnumType
import q0.Y1_2
import q0.h2_2
import t0.A_2
import t0.O_2
import t0.j1_2
import t0.n0_2
import theme.AppDimens

object RequestListScreen {
    @JvmStatic
    fun showRequestList(
        navController: NavController,
        viewModel: RequestListViewModel?,
        sharedViewModel: TopUpSharedViewModel?,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.r(700501989)

        restartComposer.e(-550968255)
        // Throws IllegalStateException when no ViewModelStoreOwner is provided, so this screen
        // must be composed under one.
        val viewModelStoreOwner =
            K2.a_2.a(restartComposer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModelExtras = F2.a_2.a(viewModelStoreOwner, restartComposer)
        restartComposer.e(564614654)
        val resolvedViewModel =
            K2.b_2.c(RequestListViewModel::class.java, viewModelStoreOwner, viewModelExtras, restartComposer)
        restartComposer.X(false)
        restartComposer.X(false)
        val viewModel = resolvedViewModel as RequestListViewModel

        restartComposer.e(-550968255)
        val sharedViewModelStoreOwner =
            K2.a_2.a(restartComposer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val sharedViewModelExtras = F2.a_2.a(sharedViewModelStoreOwner, restartComposer)
        restartComposer.e(564614654)
        val resolvedSharedViewModel =
            K2.b_2.c(TopUpSharedViewModel::class.java, sharedViewModelStoreOwner, sharedViewModelExtras, restartComposer)
        restartComposer.X(false)
        restartComposer.X(false)
        val sharedViewModel = resolvedSharedViewModel as TopUpSharedViewModel

        restartComposer.e(-492369756)
        var rememberedRequests = restartComposer.f()
        // On first composition the slot holds Composer.Empty, so an empty list state is created
        // and stored. Later passes reuse that object, which RequestListContent2 fills from a
        // Success result.
        if (rememberedRequests == Composer.Empty) {
            rememberedRequests = Ga.s_2.l(ArrayList<RequestListResponseModel.RequestModel>(), j1_2.a)
            restartComposer.G(rememberedRequests)
        }
        restartComposer.X(false)
        @Suppress("UNCHECKED_CAST")
        val requestsState = rememberedRequests as n0_2<List<RequestListResponseModel.RequestModel>>

        // sheetState is shared by the sheet layout below and, through RequestListHost, by the list
        // content.
        val sheetState = Y1_2.c(h2_2.Hidden, null, null, false, restartComposer, 14)

        val rememberedScope = Z.f_2.a(restartComposer, 773894976, -492369756)
        val scopeHolder =
            if (rememberedScope == Composer.Empty) {
                x0_2.b(O_2.h(restartComposer), restartComposer)
            } else {
                rememberedScope
            }
        restartComposer.X(false)
        val scope = (scopeHolder as A_2).a
        restartComposer.X(false)

        restartComposer.e(-492369756)
        var rememberedSelection = restartComposer.f()
        // Created only once. The six-element list holds the same placeholder each time, so first()
        // returns it and selectedRequest never starts out null.
        if (rememberedSelection == Composer.Empty) {
            // Placeholder shown until a request is picked
            val placeholder =
                RequestListResponseModel.RequestModel(
                    orderId = "90909090",
                    amount = 1.0,
                    etlPrice = 1.0,
                    mobileNo = "12345",
                    walletDate = "2022-08-22T11:11:11",
                    dateRequest = "2022-08-22T11:11:11",
                    requestType = "DIGITAL",
                    paymentMethod = EnumType.EASY_PAISA.name,
                    status = "PENDING",
                )
            rememberedSelection =
                Ga.s_2.l(
                    listOf(placeholder, placeholder, placeholder, placeholder, placeholder, placeholder)
                        .asSequence()
                        .first(),
                    j1_2.a,
                )
            restartComposer.G(rememberedSelection)
        }
        restartComposer.X(false)
        @Suppress("UNCHECKED_CAST")
        val selectedRequest = rememberedSelection as n0_2<RequestListResponseModel.RequestModel>

        val cornerRadius = AppDimens.cornerRadius
        // The first two corner values are AppDimens.cornerRadius and the last two are 0. The
        // result is the sheet shape passed below.
        val sheetShape = j0.g_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)

        // screenState is the view model's own _uiStateRequestList, so the resets to Empty in
        // RequestListContent2 update the view model directly.
        Y1_2.a(
            B0.b_2.b(restartComposer, 1184437751, RequestSheetContent(selectedRequest = selectedRequest)),
            null,
            sheetState,
            sheetShape,
            0.0f,
            0L,
            0L,
            0L,
            B0.b_2.b(
                restartComposer,
                1984941695,
                RequestListHost(
                    scope = scope,
                    screenState = viewModel._uiStateRequestList,
                    navController = navController,
                    sharedViewModel = sharedViewModel,
                    viewModel = viewModel,
                    sheetState = sheetState,
                    requestsState = requestsState,
                    selectedRequest = selectedRequest,
                ),
            ),
            restartComposer,
            100663814,
            242,
        )

        // On recomposition, the restart lambda gets the view models resolved above rather than the
        // ones this call received, along with navController and changed.
        val scopeUpdate = restartComposer.Z()
        if (scopeUpdate != null) {
            scopeUpdate.d = C0.h_2(navController, viewModel, sharedViewModel, changed, 1)
        }
    }
}
