/*
 * Builds the content of a top-up purchase screen as a column: an icon with a title, an amount
 * field, an out-of-range error row, a buy button, a confirmation dialog, and overlays for the
 * no-network and loading states. The typed amount and the dialog flag are kept in two remembered
 * states. The amount state is the same object as viewModel.amount, so edits in the field and the
 * view model share one value. Limits come from viewModel.minAmount and maxAmount, using the option
 * type read from TopUpLocals.LocalTopUpOption. After the dialog, viewModel.requestState decides
 * the outcome: success navigates to the request details, failure shows a toast, and both are reset
 * to Idle.
 */
package ixlatia.ui

import B1.w_2
import Kq.G0_2
import actions.SubmitLoadRequest
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.g0_2
import c0.j_2
import c0.v0_2
import c1.A_2
import com.google.gson.Gson
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.load.viewmodel.IxlaTiaViewModel
import components.AppButton
import app.ui.connection.InputFieldKt
import app.ui.connection.NoInternetScreen
import dialogs.ConfirmDialog
import app.ui.components.ErrorIconKt
import formatting.AmountFormat
import ui.description.DescriptionIconKt
import host.SuccessCallback
import app.format.grouping.PrefixGrouping
import k0.x0_2
import layout.ThemeEnd
import n1.H_2
import n1.z_2
import options.TopUpLocals
import options.TopUpOptionState
import q0.G2_2
import q0.f5
import q0.j0_2
import res.Strings
import result.ApiResult
import s1.F_2
import spacing.Spacer
import state.StateSetter
import style.AppStyles
import t0.k1_2
import t0.n0_2
import theme.AppColors
import theme.AppDimens
import topup.OptionDetailType

/**
 * Composable body invoked with a column scope, the composer and change flags. The constructor
 * values are captured so that they can be passed on to the click and dialog lambdas created
 * inside.
 */
class IxlaTiaContentLambda(
    @JvmField val viewModel: IxlaTiaViewModel,
    @JvmField val navController: androidx.navigation.e_2,
    @JvmField val isAlternateLayout: Boolean,
    @JvmField val uiState: AppStyles,
    @JvmField val showAmountInfo: Boolean,
    @JvmField val sharedViewModel: TopUpSharedViewModel
) : qp.m_2(3), pp.q_2<c0.q0_2, Composer, Int, ap.C_2> {

    override fun d(it: c0.q0_2, composer: Composer, changed: Int): ap.C_2 {
        // When the masked flags equal 16 and composer.u() is true, only composer.A() runs and none
        // of the content below is rebuilt.
        if ((changed and 0x51) == 16 && composer.u()) {
            composer.A()
        } else {
            composer.e(-492369756)
            // The value stays in a slot that is compared with the empty sentinel. The slot is
            // seeded from viewModel.amount only on the first pass, so later passes reuse the same
            // state object.
            var rememberedAmount = composer.f()
            val empty = Composer.a_2.a
            if (rememberedAmount === empty) {
                rememberedAmount = viewModel.amount
                composer.G(rememberedAmount)
            }
            composer.K()
            val amount = rememberedAmount as n0_2<String>
            composer.e(-492369756)
            var rememberedDialog = composer.f()
            if (rememberedDialog === empty) {
                // The dialog flag starts as false and is kept in the same kind of slot, so it
                // survives recomposition until something writes to it.
                rememberedDialog = Ga.s_2.l(false, t0.j1_2.a)
                composer.G(rememberedDialog)
            }
            composer.K()
            val showDialog = rememberedDialog as n0_2<Boolean>
            val requestState = viewModel.requestState
            val modifier = androidx.compose.ui.e_2.a_2.a
            val columnModifier = androidx.compose.foundation.layout.g_2.h(modifier, AppDimens.horizontalPadding, 0.0f, 2).b(i_2.c)
            composer.e(-483455358)
            // The same node block repeats for the column, the error row, the button box and the
            // loading column. Each one gets a measure policy, then reads density, layout direction
            // and view configuration from composition locals, emits a node, and applies those
            // values with k1_2.a.
            val columnPolicy = c0.s_2.a(c0.d_2.c, F0.b_2.a_2.m, composer, 0)
            composer.e(-1323940314)
            val localDensity = f1.y0_2.f_4
            val density = composer.O(localDensity) as B1.d_2
            val localLayoutDirection = f1.y0_2.l_3
            val layoutDirection = composer.O(localLayoutDirection) as B1.t_2
            val localViewConfiguration = f1.y0_2.q_3
            val viewConfiguration = composer.O(localViewConfiguration) as f1.F1_2
            val nodeFactory = e1.g_2.a_2.b_4
            val columnContent = A_2.b(columnModifier)
            if (composer.x() !is t0.e_2<*>) {
                G0_2.n()
            }
            composer.t()
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.E()
            }
            composer.w()
            val setMeasurePolicy = e1.g_2.a_2.g_4
            k1_2.a(composer, columnPolicy, setMeasurePolicy)
            val setDensity = e1.g_2.a_2.e_4
            k1_2.a(composer, density, setDensity)
            val setLayoutDirection = e1.g_2.a_2.h_4
            k1_2.a(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = e1.g_2.a_2.i
            V.i_2.h(0, columnContent, d9.g_2.b(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585)
            val alternate = isAlternateLayout
            // isAlternateLayout chooses both the icon resource and the title resource, so the two
            // layouts differ only in this header.
            val iconRes = if (alternate) 2131231964 else 2131231635
            val titleRes: Int
            if (alternate) {
                composer.e(252469598)
                titleRes = 2132018610
            } else {
                composer.e(252469654)
                titleRes = 2132017242
            }
            val title = Strings.get(composer, titleRes)
            composer.K()
            DescriptionIconKt.descriptionIcon(iconRes, 384, composer, title)
            val amountHint = Strings.get(composer, 2132017481)
            val amountValue = amount.value
            val keyboardOptions = x0_2(3)
            // The grouping is built with an empty prefix, so no text is put in front of the
            // amount.
            val prefixGrouping = PrefixGrouping("")
            val icon = j1.d_2.a(2131231651, composer, 0)
            val iconSize = 30f
            val iconModifier = i_2.l(modifier, iconSize, iconSize)
            val styles = uiState
            // The typed amount uses the title style at 24 sp, and the placeholder uses the body
            // style at 14 sp in the secondary text color.
            val textStyle = H_2.a(styles.text.title, 0L, w_2.q(24), null, null, 0L, null, 0L, 4194301)
            val bodyStyle = styles.text.body
            val placeholderSize = w_2.q(14)
            val hintColor = AppColors.secondaryText
            val placeholderStyle = H_2.a(bodyStyle, hintColor, placeholderSize, null, null, 0L, null, 0L, 4194300)
            val fieldModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, 0.0f, 0.0f, AppDimens.fieldBottomPadding, 7)
            val contentPadding = AppDimens.contentPadding
            val testTagModifier = androidx.compose.ui.platform.e_2.a(modifier, "amountText")
            val fieldWeight = 2f
            composer.e(1157296644)
            // The setter is rebuilt only when composer.M reports that amount changed or when the
            // slot is still empty; otherwise the same StateSetter instance is kept across passes.
            val amountChanged = composer.M(amount)
            var onValueChange = composer.f()
            if (amountChanged || onValueChange === empty) {
                onValueChange = StateSetter(amount, 1)
                composer.G(onValueChange)
            }
            composer.K()
            InputFieldKt.inputField(
                amountValue, textStyle, "", placeholderStyle, fieldModifier, amountHint, null, keyboardOptions, 9, true,
                onValueChange as pp.l_2<String, ap.C_2>, prefixGrouping, icon, iconModifier, null, null, false, null, testTagModifier,
                null, contentPadding, fieldWeight, composer, 918552960, 100666880, 48, 770112
            )
            Spacer.space(composer, i_2.f(modifier, AppDimens.spacerHeight))
            composer.e(252471050)
            // Validation runs only for non-empty text, because Integer.parseInt rejects an empty
            // string.
            if (amount.value.length != 0) {
                composer.e(252471138)
                val enteredAmount = amount.value
                val localOption = TopUpLocals.LocalTopUpOption
                // The option type falls back to BAZAAR when the option has no detail or no
                // optionType, so the limit lookup always gets a type.
                val minType = (composer.O(localOption) as TopUpOptionState).detail?.optionType ?: OptionDetailType.BAZAAR
                val belowMin = Integer.parseInt(enteredAmount) < viewModel.minAmount(minType)
                val checkedAmount = amount.value
                val maxType = (composer.O(localOption) as TopUpOptionState).detail?.optionType ?: OptionDetailType.BAZAAR
                // Both limits are evaluated so the composition reads the option local the same way each time.
                val outOfRange = belowMin or (Integer.parseInt(checkedAmount) > viewModel.maxAmount(maxType))
                composer.K()
                // For example, with a minimum of 100 and a maximum of 5000, typing 50 or 6000
                // shows the error row, while 100, 2500 or 5000 shows nothing.
                if (outOfRange) {
                    composer.e(252471509)
                    val rowAlignment = F0.b_2.a_2.k
                    composer.e(693286680)
                    val rowPolicy = v0_2.b(c0.d_2.a, rowAlignment, composer, 48)
                    composer.e(-1323940314)
                    val rowDensity = composer.O(localDensity) as B1.d_2
                    val rowLayoutDirection = composer.O(localLayoutDirection) as B1.t_2
                    val rowViewConfiguration = composer.O(localViewConfiguration) as f1.F1_2
                    val rowContent = A_2.b(modifier)
                    if (composer.x() !is t0.e_2<*>) {
                        G0_2.n()
                    }
                    composer.t()
                    if (composer.n()) {
                        composer.v(nodeFactory)
                    } else {
                        composer.E()
                    }
                    composer.w()
                    k1_2.a(composer, rowPolicy, setMeasurePolicy)
                    k1_2.a(composer, rowDensity, setDensity)
                    k1_2.a(composer, rowLayoutDirection, setLayoutDirection)
                    V.i_2.h(0, rowContent, d9.g_2.b(composer, rowViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
                    ErrorIconKt.errorIcon(composer, 0)
                    val currentAmount = amount.value
                    val currentType = (composer.O(localOption) as TopUpOptionState).detail?.optionType ?: OptionDetailType.BAZAAR
                    val message: String
                    // The message depends on which limit was crossed. Typing 50 against a minimum
                    // of 100 formats the minimum text with the formatted 100. Any other
                    // out-of-range value must be above the maximum, so it gets the maximum text.
                    if (Integer.parseInt(currentAmount) < viewModel.minAmount(currentType)) {
                        composer.e(-671847673)
                        val minFormat = Strings.get(composer, 2132018037)
                        val limitType = (composer.O(localOption) as TopUpOptionState).detail?.optionType ?: OptionDetailType.BAZAAR
                        message = String.format(minFormat, AmountFormat.formatAmount(viewModel.minAmount(limitType)))
                        composer.K()
                    } else {
                        composer.e(-671847253)
                        val maxFormat = Strings.get(composer, 2132018031)
                        val limitType = (composer.O(localOption) as TopUpOptionState).detail?.optionType ?: OptionDetailType.BAZAAR
                        message = String.format(maxFormat, AmountFormat.formatAmount(viewModel.maxAmount(limitType)))
                        composer.K()
                    }
                    val errorText = styles.errorText
                    // The error text is drawn in the error style with its own color. The 4194302
                    // mask passes only the color override to H_2.a.
                    f5.b(
                        message, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        H_2.a(errorText.style, errorText.color, 0L, null, null, 0L, null, 0L, 4194302), composer, 48, 0, 65532
                    )
                    composer.K()
                    composer.L()
                    composer.K()
                    composer.K()
                    composer.K()
                }
            }
            composer.K()
            // The button sits in a box that fills the remaining column space. The button is
            // aligned inside the box with F0.b_2.a_2.h and padded by contentPadding.
            val boxModifier = i_2.c(modifier, 1.0f)
            composer.e(733328855)
            val boxPolicy = j_2.f(F0.b_2.a_2.a, false, composer, 0)
            composer.e(-1323940314)
            val boxDensity = composer.O(localDensity) as B1.d_2
            val boxLayoutDirection = composer.O(localLayoutDirection) as B1.t_2
            val boxViewConfiguration = composer.O(localViewConfiguration) as f1.F1_2
            val boxContent = A_2.b(boxModifier)
            if (composer.x() !is t0.e_2<*>) {
                G0_2.n()
            }
            composer.t()
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.E()
            }
            composer.w()
            k1_2.a(composer, boxPolicy, setMeasurePolicy)
            k1_2.a(composer, boxDensity, setDensity)
            k1_2.a(composer, boxLayoutDirection, setLayoutDirection)
            V.i_2.h(0, boxContent, d9.g_2.b(composer, boxViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
            val buttonModifier = androidx.compose.foundation.layout.d_2.a.a(
                androidx.compose.foundation.layout.g_2.h(i_2.d(modifier, 1.0f), 0.0f, contentPadding, 1),
                F0.b_2.a_2.h
            )
            val buttonAmount = amount.value
            val buttonType = (composer.O(TopUpLocals.LocalTopUpOption) as TopUpOptionState).detail?.optionType ?: OptionDetailType.BAZAAR
            // Only the button color reflects validity: primary for a valid amount, disabled
            // otherwise. The click lambda is passed in either case.
            val buttonColor = if (viewModel.isAmountValid(buttonAmount, buttonType)) AppColors.primary else AppColors.disabled
            val buyText = Strings.get(composer, 2132017531)
            val elevation = styles.buttonStyle.elevation
            val buttonElevation = j0_2.b(elevation, elevation, 0.0f, composer, 28)
            val shared = sharedViewModel
            val navigation = navController
            val amountInfo = showAmountInfo
            // The click handler receives the amount and showDialog states. The confirmation block
            // below is composed whenever showDialog is true.
            AppButton.button(
                buttonColor, buyText,
                BuyClickLambda(alternate, viewModel, amount, showDialog, amountInfo, shared, navigation),
                buttonModifier, buttonElevation, false, composer, 0, 32
            )
            composer.K()
            composer.L()
            composer.K()
            composer.K()
            composer.K()
            composer.L()
            composer.K()
            composer.K()
            composer.e(-153957672)
            val confirmNeeded = showDialog.value
            val nav = navController
            if (confirmNeeded) {
                val dialogTitle = Strings.get(composer, 2132017539)
                // The question is built in three styled pieces: normal weight, the formatted
                // amount in bold, then normal weight again. Each index returned by builder.e is
                // handed back to builder.d in a finally block, so every opened style is closed
                // even if appending throws.
                val builder = n1.b_2.a_2()
                val normalWeight = F_2.c
                val normalIndex = builder.e(z_2(0L, 0L, normalWeight, null, 16379))
                try {
                    builder.b("Kia aap ")
                } finally {
                    builder.d(normalIndex)
                }
                val boldWeight = F_2.f
                val boldIndex = builder.e(z_2(0L, 0L, boldWeight, null, 16379))
                try {
                    builder.b(AmountFormat.formatAmountText(amount.value))
                } finally {
                    builder.d(boldIndex)
                }
                val trailingIndex = builder.e(z_2(0L, 0L, normalWeight, null, 16379))
                try {
                    builder.b(" coins\nkhareedna chahtay hain?")
                } finally {
                    builder.d(trailingIndex)
                }
                // Confirming goes through ConfirmPurchaseLambda with the shared view model and
                // navigation. Dismissing goes through DismissDialogLambda, which also gets the
                // showDialog state.
                ConfirmDialog.show(
                    dialogTitle, builder.f(), Strings.get(composer, 2132017898), Strings.get(composer, 2132018118),
                    ConfirmPurchaseLambda(viewModel, showDialog, shared, nav), DismissDialogLambda(0, viewModel, showDialog),
                    composer, 1572864
                )
            }
            composer.K()
            // This check runs during composition, so without the reset to Idle below, each
            // recomposition would repeat the navigation or the toast.
            val currentResult = requestState.value as ApiResult<*>
            composer.e(-153956377)
            val succeeded = currentResult is ApiResult.Success<*>
            val resultState = viewModel.requestState
            if (succeeded) {
                // The route carries the result data as JSON. Uri.encode escapes characters such as
                // slashes and quotes that would otherwise break the path segment.
                nav.q(
                    C.j_2.c("request_detail_screen/", Uri.encode(Gson().toJson((requestState.value as ApiResult<*>).data))),
                    RequestDetailNavOptions.INSTANCE
                )
                // The host gets an onSuccess call only when nav.a implements SuccessCallback; any
                // other context is skipped without error.
                val context = nav.a
                val callback: SuccessCallback?
                if (context is SuccessCallback) {
                    callback = context
                } else {
                    callback = null
                }
                if (callback != null) {
                    callback.onSuccess()
                }
                // The result has been handled, so the state goes back to idle.
                resultState.value = ApiResult.Idle()
            } else if (currentResult is ApiResult.Failure<*>) {
                // The toast uses the context from the composition local and length 0, which is
                // Toast.LENGTH_SHORT.
                Toast.makeText(
                    composer.O(AndroidCompositionLocals_androidKt.b_4) as Context,
                    (requestState.value as ApiResult<*>).message,
                    0
                ).show()
                resultState.value = ApiResult.Idle()
            }
            composer.K()
            val errorMessage = Strings.get(composer, 2132017880)
            // The no-internet screen is always composed; its visibility flag is true only while
            // the state is NetworkError.
            val showError = requestState.value as ApiResult<*> is ApiResult.NetworkError<*>
            NoInternetScreen.show(errorMessage, AppColors.surface, hintColor, showError, composer, 0, 0)
            if (requestState.value as ApiResult<*> is ApiResult.Loading<*>) {
                // Full-size overlay that swallows clicks while the request is running.
                val overlayModifier = androidx.compose.ui.platform.e_2.a(
                    androidx.compose.foundation.d_2.b(
                        6,
                        androidx.compose.foundation.layout.g_2.f(i_2.c(i_2.d(modifier, 1.0f), 1.0f), contentPadding),
                        null,
                        NoOpClick.INSTANCE,
                        false
                    ),
                    "loading_tag"
                )
                val arrangement = c0.d_2.e
                val alignment = F0.b_2.a_2.n
                composer.e(-483455358)
                val loadingPolicy = c0.s_2.a(arrangement, alignment, composer, 54)
                composer.e(-1323940314)
                val loadingDensity = composer.O(localDensity) as B1.d_2
                val loadingLayoutDirection = composer.O(localLayoutDirection) as B1.t_2
                val loadingViewConfiguration = composer.O(localViewConfiguration) as f1.F1_2
                val loadingContent = A_2.b(overlayModifier)
                if (composer.x() !is t0.e_2<*>) {
                    G0_2.n()
                }
                composer.t()
                if (composer.n()) {
                    composer.v(nodeFactory)
                } else {
                    composer.E()
                }
                composer.w()
                k1_2.a(composer, loadingPolicy, setMeasurePolicy)
                k1_2.a(composer, loadingDensity, setDensity)
                k1_2.a(composer, loadingLayoutDirection, setLayoutDirection)
                V.i_2.h(0, loadingContent, d9.g_2.b(composer, loadingViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
                // The loading column centers this element, drawn in AppColors.primary, inside the
                // padded full-size overlay.
                G2_2.b(0.0f, 0, 0, 29, AppColors.primary, 0L, composer, null)
                ThemeEnd.close(composer)
            }
        }
        return ap.C_2.a
    }

    companion object {
        @JvmStatic
        fun proceedToAddressOrLoad(sharedViewModel: TopUpSharedViewModel, navController: androidx.navigation.e_2, viewModel: IxlaTiaViewModel) {
            if (sharedViewModel.dataLoaded) {
                androidx.navigation.e_2.s(navController, "address_select_screen?amount=" + viewModel.amount.value, null, 6)
            } else {
                C4.a_2.e(g0_2.a(viewModel), null, null, SubmitLoadRequest(viewModel, null), 3)
            }
        }
    }
}
