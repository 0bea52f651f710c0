/*
 * Composes the intro screen body: a full-size box holds a column with a loading or retry notice,
 * the banner buttons, the grouped airtime option list and an optional busy overlay, followed by a
 * load button. IntroContent only reads the MutableState values it is given. Taps flow out through
 * AirtimeOptionClickHandler, LoadKareinClickHandler, ItemLambda and ActionDispatcher to the view
 * model, the sheet and navigation. After the box it composes an info message and an error message
 * whose flags come from loadBalanceState and screenState.
 */
package airtime.ui.intro

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import analytics2.AirtimeAnalytics
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenState
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel
import components.ErrorMessage
import components.InfoMessage
import components.PrimaryButton
import theme.AppColors
import theme.AppDimens
import addressselect.ActionDispatcher
import app.airtime.ui.ItemLambda
import app.network.result.ApiResult
import notice.LoadingNotice
import notice.RetryNotice
import options.AirtimeOptionsList
import q0.g2_2
import sections.BusyOverlay
import app.coinprice.PageButtons
import theme.AppTheme
import app.transaction.TransactionHistory

class IntroContent(
    val isLoading: Boolean,
    val showRetry: Boolean,
    val bannerState: MutableState<AirtimeAnalytics>,
    val groupedPlans: MutableState<Pair<Boolean, Map<String, List<TransactionHistory>>>>,
    val coroutineScope: Pq.c_2,
    val bottomSheet: MutableState<(Composer, Int) -> Unit>,
    val snackbarHostState: g2_2,
    val viewModel: IntroScreenViewModel,
    val selectedOption: MutableState<TransactionHistory>,
    val screenState: MutableState<*>,
    val navController: NavController,
    val loadBalanceState: MutableState<*>
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // The int argument is masked with 0x51 and compared with 16. For example, 16 gives 16, and
        // if composer.u() also returns true, only composer.A() is called; 17 gives 17 and always
        // composes the body.
        if (intValue and 0x51 == 16 && composer.u()) {
            composer.A()
        } else {
            val modifier = Modifier
            val fillMaxSize = androidx.compose.foundation.layout.i_2.c
            // Full-size box that hosts the content column and the bottom button
            composer.e(733328855)
            val boxPolicy = c0.j_2.f(F0.b_2.a_2.a, false, composer, 0)
            composer.e(-1323940314)
            val localDensity = f1.y0_2.f_4
            val density = composer.O(localDensity)
            val localLayoutDirection = f1.y0_2.l_3
            val layoutDirection = composer.O(localLayoutDirection)
            val localViewConfiguration = f1.y0_2.q_3
            val viewConfiguration = composer.O(localViewConfiguration)
            val nodeFactory = e1.g_2.a_2.b_4
            val boxMaterializer = c1.A_2.b(fillMaxSize)
            // The same check and node setup run twice, once for the box here and once for the
            // column, each applying measure policy, density, layout direction and view
            // configuration in that order.
            if (composer.x() !is t0.e_2) {
                Kq.G0_2.n()
            }
            composer.t()
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.E()
            }
            composer.w()
            val setMeasurePolicy = e1.g_2.a_2.g_4
            t0.k1_2.a(composer, boxPolicy, setMeasurePolicy)
            val setDensity = e1.g_2.a_2.e_4
            t0.k1_2.a(composer, density, setDensity)
            val setLayoutDirection = e1.g_2.a_2.h_4
            t0.k1_2.a(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = e1.g_2.a_2.i
            V.i_2.h(0, boxMaterializer, d9.g_2.b(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.d_2.a
            // Column with the notices, banner and option list
            composer.e(-483455358)
            val columnPolicy = c0.s_2.a(c0.d_2.c, F0.b_2.a_2.m, composer, 0)
            composer.e(-1323940314)
            val columnDensity = composer.O(localDensity)
            val columnLayoutDirection = composer.O(localLayoutDirection)
            val columnViewConfiguration = composer.O(localViewConfiguration)
            val columnMaterializer = c1.A_2.b(fillMaxSize)
            if (composer.x() !is t0.e_2) {
                Kq.G0_2.n()
            }
            composer.t()
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.E()
            }
            composer.w()
            t0.k1_2.a(composer, columnPolicy, setMeasurePolicy)
            t0.k1_2.a(composer, columnDensity, setDensity)
            t0.k1_2.a(composer, columnLayoutDirection, setLayoutDirection)
            V.i_2.h(0, columnMaterializer, d9.g_2.b(composer, columnViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
            // Local copies are taken so the retry continuation and the option handler below
            // receive the same scope, sheet state and snackbarHostState.
            val scope = coroutineScope
            val sheetState = snackbarHostState
            val loading = isLoading
            val retry = showRetry
            val sheetContent = bottomSheet
            // Loading wins over retry: when both flags are true, only LoadingNotice is composed.
            // When neither is true, the third branch composes nothing but still pairs composer.e
            // with composer.K under its own key.
            if (loading) {
                composer.e(371402228)
                LoadingNotice(composer, 0)
                composer.K()
            } else if (retry) {
                composer.e(371402328)
                RetryNotice(BrandsContinuation(scope, sheetContent, sheetState), composer, 0)
                composer.K()
            } else {
                composer.e(371402649)
                composer.K()
            }
            composer.e(371402671)
            // The element with the 16f argument is composed only when one of the two notices above
            // was shown.
            if (loading || retry) {
                Gp.q_2.c(composer, androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, 16f, 0.0f, 0.0f, 13))
            }
            composer.K()
            val introViewModel = viewModel
            PageButtons(bannerState.value, ItemLambda(introViewModel, 1), composer, 0)
            val listState = d0.G_2.a(composer)
            // A new handler is created on every pass; it writes to selectedOption and bottomSheet,
            // the same states handed to the retry continuation.
            val onOptionClick = AirtimeOptionClickHandler(introViewModel, selectedOption, scope, sheetContent, sheetState)
            val plans = groupedPlans
            val groupedOptions = plans.value.second
            val state = screenState
            // The groupedPlans pair is split: its Map becomes the list data and its Boolean goes
            // in as a separate argument. The refreshing flag is true only for
            // IntroScreenState.Refreshing.
            AirtimeOptionsList(onOptionClick, groupedOptions, state.value is IntroScreenState.Refreshing, plans.value.first, listState, ActionDispatcher(introViewModel, 3), composer, 64)
            composer.e(398457061)
            // The overlay is composed inside the column only while screenState holds
            // IntroScreenState.Busy.
            if (state.value is IntroScreenState.Busy) {
                BusyOverlay(composer, 0)
            }
            composer.K()
            composer.K()
            composer.L()
            composer.K()
            composer.K()
            val loadLabel = Jb.a_2.k(composer, 2132017939)
            val buttonTextColor = AppColors.buttonTextColor
            // The button's modifier starts from boxScope, taken before the column was opened, and
            // gets AppDimens.bottomPadding as its bottom padding.
            val alignedModifier = boxScope.a(modifier, F0.b_2.a_2.h)
            val buttonModifier = androidx.compose.foundation.layout.g_2.j(alignedModifier, 0.0f, 0.0f, 0.0f, AppDimens.bottomPadding, 7)
            val primaryColors = AppTheme.colors(composer).brand
            val contentColors = AppTheme.colors(composer).brand
            val buttonColors = q0.j0_2.b(primaryColors.color, contentColors.color, 0.0f, composer, 28)
            // Both color arguments come from the brand entry of AppTheme.colors, and a tap is
            // handled by LoadKareinClickHandler.
            PrimaryButton(buttonTextColor, loadLabel, LoadKareinClickHandler(introViewModel, navController), buttonModifier, buttonColors, false, composer, 0, 32)
            composer.K()
            composer.L()
            composer.K()
            composer.K()
            val emptyMessage = Jb.a_2.k(composer, 2132018141)
            val loadResult = loadBalanceState
            // Either source makes showEmpty true, so screenState Empty shows the message whatever
            // loadBalanceState holds, and EmptyResult does the same for any screen state.
            val showEmpty = (loadResult.value is ApiResult.EmptyResult) || (state.value is IntroScreenState.Empty)
            val messageText = AppColors.messageText
            val messageBackground = AppColors.messageBackground
            // Both messages are composed on every pass; their visibility goes in as a Boolean
            // argument instead of guarding the call. The error flag follows the same either-source
            // rule with ErrorResult and Failed.
            InfoMessage(emptyMessage, messageText, messageBackground, showEmpty, composer, 0, 0)
            ErrorMessage(Jb.a_2.k(composer, 2132018129), messageText, messageBackground, (loadResult.value is ApiResult.ErrorResult) || (state.value is IntroScreenState.Failed), composer, 0)
        }
    }
}
