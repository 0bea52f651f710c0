/*
 * Builds the billing screen. BillingScreen derives one uiState from billingViewModel and shares it
 * between a NavigationTopBar, a BillingBottomBar built from the app-blocking inputs, and
 * BillingScreenContent. OrderTotalBar shows the place-order button with a cached click action.
 * HandleOrderState turns one OrderState into loader, toast, navigation or success calls, then
 * writes Loading back to the view model's flow. PaymentMethodSelector and
 * IncompleteDeliveryMessage draw the payment list and an error row. Each function packs
 * per-argument check results into a flags integer, takes a short branch when all read unchanged
 * and u() holds, and finally stores an object holding its arguments in the scope from Z.
 */
package app.address.ui

import Fo.w_2
import M0.D_2
import M0.T_2
import M0.Y_2
import M0.l1_2
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import appblocker.AppBlocker
import billing.BillingUiState
import app.billing.state.BillingViewModel
import billing.OrderState
import buttons.PlaceOrderButton
import c0.q0_2
import c0.v0_2
import checkout.NavigationTopBar
import checkout.PaymentSelectorRestart
import common.RestartLambda
import components.ModifierRestart
import config.AppBlockingFeatureConfigs
import app.graphics.g_2
import events.AppBlockingEventHelper
import theme.AppColors
import q0.J2_2
import q0.f5
import q0.j5_2
import q0.k5_2
import spacing.Spacers
import t0.k1_2
import theme.AppDimens as Dimens
import unnamed.NodeKeyHash
import util.Toasts

/**
 * The nine parameters fill the flag slots of i in declaration order, each slot eight times the
 * previous one: billingViewModel uses 6, and showLoader, the last, uses 100663296.
 */
fun BillingScreen(
    billingViewModel: BillingViewModel,
    appBlocker: AppBlocker,
    appBlockingEventHelper: AppBlockingEventHelper,
    paymentMethodOnChanged: (String) -> Unit,
    onAddressEditClicked: Function1<*, *>,
    onOrderSuccess: (String) -> Unit,
    appBlockingFeatureConfigs: AppBlockingFeatureConfigs,
    onAppBlockingError: Function1<*, *>,
    showLoader: (Boolean) -> Unit,
    composer: Composer,
    i: Int,
) {
    val composer2: androidx.compose.runtime.a_2
    val composerImpl = composer.r(330302551)
    // When the caller left a slot at zero, a check on the argument writes the slot's upper or
    // lower flag (4 or 2 here); otherwise the caller's bits are kept. For example, i = 0 with a
    // true check on billingViewModel gives i2 = 4.
    val i2 =
        if ((i and 6) == 0) {
            (if (composerImpl.l(billingViewModel)) 4 else 2) or i
        } else {
            i
        }
    // Bit 64 of i chooses which check runs for appBlocker: with i = 0 the M check runs, and with i
    // = 64 the l check runs. Either way the slot gets 32 or 16.
    val i3 =
        i2 or if ((i and 48) == 0) {
            if ((i and 64) == 0) {
                if (composerImpl.M(appBlocker)) 32 else 16
            } else {
                if (composerImpl.l(appBlocker)) 32 else 16
            }
        } else {
            0
        }
    val i4 =
        i3 or if ((i and 384) == 0) {
            if (composerImpl.l(appBlockingEventHelper)) 256 else 128
        } else {
            0
        }
    val i5 =
        i4 or if ((i and 3072) == 0) {
            if (composerImpl.l(paymentMethodOnChanged)) 2048 else 1024
        } else {
            0
        }
    val i6 =
        i5 or if ((i and 24576) == 0) {
            if (composerImpl.l(onAddressEditClicked)) 16384 else 8192
        } else {
            0
        }
    val i7 =
        i6 or if ((i and 196608) == 0) {
            if (composerImpl.l(onOrderSuccess)) 131072 else 65536
        } else {
            0
        }
    val i8 =
        i7 or if ((i and 1572864) == 0) {
            if (composerImpl.l(appBlockingFeatureConfigs)) 1048576 else 524288
        } else {
            0
        }
    val i9 =
        i8 or if ((i and 12582912) == 0) {
            if (composerImpl.l(onAppBlockingError)) 8388608 else 4194304
        } else {
            0
        }
    val i10 =
        i9 or if ((i and 100663296) == 0) {
            if (composerImpl.l(showLoader)) 67108864 else 33554432
        } else {
            0
        }
    // 38347923 is bit 1 plus the lower flag of every slot (2, 16, 128 … 33554432). The masked
    // value equals 38347922 only when every slot holds its lower flag and bit 1 is clear, so a
    // single upper flag or bit 1 forces the full body even if u() holds.
    if ((i10 and 38347923) != 38347922 || !composerImpl.u()) {
        // This single uiState value is captured by both the content object and BillingBottomBar
        // below, so the bottom bar and the body always see the same state in a pass.
        val uiState = I2.b_2.b(billingViewModel.uiState, null, composerImpl, 0, 7)
        val navController = w_2.j(composerImpl.O(LocalView) as View)
        val content =
            BillingScreenContent(
                onAddressEditClicked,
                paymentMethodOnChanged,
                billingViewModel,
                onOrderSuccess,
                showLoader,
                uiState,
            )
        // composer2 is the same object as composerImpl; it is set before the call because the last
        // wrapper and the call's own composer argument both use it.
        composer2 = composerImpl
        // Only three arguments carry content: the NavigationTopBar wrapper, the BillingBottomBar
        // wrapper and, near the end, the content wrapper. Each is wrapped by B0.b_2.c with its own
        // fixed key, and the remaining arguments are literals passed unchanged.
        J2_2.a(
            null,
            null,
            B0.b_2.c(
                1251442588,
                NavigationTopBar(navController, 1),
                composerImpl,
            ),
            B0.b_2.c(
                -507917283,
                BillingBottomBar(
                    appBlocker,
                    appBlockingEventHelper,
                    appBlockingFeatureConfigs,
                    onAppBlockingError,
                    uiState,
                ),
                composerImpl,
            ),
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
            B0.b_2.c(
                1625521173,
                content,
                composer2,
            ),
            composer2,
            3456,
            12582912,
            131059,
        )
    } else {
        composerImpl.A()
        composer2 = composerImpl
    }
    // Runs on both branches. The stored object holds all nine arguments and the caller's original
    // i rather than the widened i10, so the flags are worked out afresh whenever it is used.
    val scope = composer2.Z()
    if (scope != null) {
        scope.d = BillingScreenRestart(
            billingViewModel,
            appBlocker,
            appBlockingEventHelper,
            paymentMethodOnChanged,
            onAddressEditClicked,
            onOrderSuccess,
            appBlockingFeatureConfigs,
            onAppBlockingError,
            showLoader,
            i,
        )
    }
}

/**
 * The button sits in a surface-coloured container with large padding, shows state.payableAmount,
 * and is enabled only when state.isPlaceOrderEnabled is true and state.isLoading is false.
 */
fun OrderTotalBar(
    state: BillingUiState,
    appBlocker: AppBlocker,
    appBlockingEventHelper: AppBlockingEventHelper,
    appBlockingFeatureConfigs: AppBlockingFeatureConfigs,
    onClick: Function1<*, *>,
    composer: Composer,
    i: Int,
) {
    val composer2: androidx.compose.runtime.a_2
    val composerImpl = composer.r(-661224136)
    val i2 =
        if ((i and 6) == 0) {
            (if (composerImpl.l(state)) 4 else 2) or i
        } else {
            i
        }
    val i3 =
        i2 or if ((i and 48) == 0) {
            if ((i and 64) == 0) {
                if (composerImpl.M(appBlocker)) 32 else 16
            } else {
                if (composerImpl.l(appBlocker)) 32 else 16
            }
        } else {
            0
        }
    val i4 =
        i3 or if ((i and 384) == 0) {
            if (composerImpl.l(appBlockingEventHelper)) 256 else 128
        } else {
            0
        }
    val i5 =
        i4 or if ((i and 3072) == 0) {
            if (composerImpl.l(appBlockingFeatureConfigs)) 2048 else 1024
        } else {
            0
        }
    val i6 =
        i5 or if ((i and 24576) == 0) {
            if (composerImpl.l(onClick)) 16384 else 8192
        } else {
            0
        }
    // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192, which is bit 1 plus the lower flag of each of the
    // five slots; the same rule applies as in BillingScreen.
    if ((i6 and 9363) != 9362 || !composerImpl.u()) {
        val companion = Modifier
        val background = androidx.compose.foundation.a_2.b(companion, AppColors.surface, l1_2.a)
        val padded = androidx.compose.foundation.layout.g_2.f(background, Dimens.paddingLarge)
        val measurePolicy = c0.s_2.a(c0.d_2.c, F0.b_2.a_2.m, composerImpl, 0)
        val keyHash = composerImpl.P
        val localMap = composerImpl.T()
        val materialized = androidx.compose.ui.c_2.c(composerImpl, padded)
        val factory = g_2.a_2.b_4
        composerImpl.t()
        if (composerImpl.O) {
            composerImpl.v(factory)
        } else {
            composerImpl.E()
        }
        k1_2.a(composerImpl, measurePolicy, g_2.a_2.g_4)
        k1_2.a(composerImpl, localMap, g_2.a_2.f_4)
        val setKeyHash = g_2.a_2.j
        if (composerImpl.O || composerImpl.f() != keyHash) {
            NodeKeyHash.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        k1_2.a(composerImpl, materialized, g_2.a_2.d_4)
        val buttonModifier = Ca.k.e(companion, j0.g_2.b(Dimens.paddingMedium))
        val enabled = state.isPlaceOrderEnabled && !state.isLoading
        composerImpl.N(-127864478)
        // True when any input of the click action may differ. That happens when the onClick slot
        // holds 16384, when the appBlocker slot holds 32, or when bit 64 is set and l(appBlocker)
        // holds, or when l reports true for the helper, the configs or the state. The outer or is
        // not short-circuiting, so those last checks always run. Example: 16384 set in i6 makes
        // (i6 and 57344) == 16384 true on its own.
        val invalid =
            ((i6 and 57344) == 16384) or
                (((i6 and 112) == 32 || ((i6 and 64) != 0 && composerImpl.l(appBlocker))) or
                    composerImpl.l(appBlockingEventHelper) or
                    composerImpl.l(appBlockingFeatureConfigs)) or
                composerImpl.l(state)
        var remembered = composerImpl.f()
        // A new PlaceOrderAction is built and stored only when invalid is true or the stored value
        // is the Composer.a_2.a marker. Otherwise the stored instance is reused, so the button
        // keeps the same action object across passes with equal inputs.
        if (invalid || remembered == Composer.a_2.a) {
            val action =
                PlaceOrderAction(
                    appBlocker,
                    appBlockingEventHelper,
                    appBlockingFeatureConfigs,
                    onClick,
                    state,
                )
            composerImpl.G(action)
            remembered = action
        }
        // The cast only verifies that the stored object is a no-argument function, so any other
        // type stored at this position fails here.
        @Suppress("UNCHECKED_CAST")
        val onPlaceOrder = remembered as () -> Unit
        composerImpl.X(false)
        composer2 = composerImpl
        PlaceOrderButton(buttonModifier, 0L, state.payableAmount, enabled, null, 0L, null, 1000L, false, onPlaceOrder, composerImpl, 12582912, 370)
        // This call matches the single t() call above, and the button is emitted between the two.
        composerImpl.X(true)
    } else {
        composerImpl.A()
        composer2 = composerImpl
    }
    val scope = composer2.Z()
    if (scope != null) {
        scope.d =
            OrderTotalBarRestart(
                state,
                appBlocker,
                appBlockingEventHelper,
                appBlockingFeatureConfigs,
                onClick,
                i,
            )
    }
}

/**
 * Error hides the loader, toasts its message and calls u on the view's controller only when
 * navigateBack is set. Loading shows the loader. Success hides the loader and then forwards
 * orderId to onOrderSuccess.
 */
fun HandleOrderState(
    billingViewModel: BillingViewModel,
    orderState: OrderState?,
    onOrderSuccess: (String) -> Unit,
    showLoader: (Boolean) -> Unit,
    composer: Composer,
    i: Int,
) {
    val composer2: androidx.compose.runtime.a_2
    val composerImpl = composer.r(1491245138)
    val i2 =
        if ((i and 6) == 0) {
            (if (composerImpl.l(billingViewModel)) 4 else 2) or i
        } else {
            i
        }
    val i3 =
        i2 or if ((i and 48) == 0) {
            if (composerImpl.l(orderState)) 32 else 16
        } else {
            0
        }
    val i4 =
        i3 or if ((i and 384) == 0) {
            if (composerImpl.l(onOrderSuccess)) 256 else 128
        } else {
            0
        }
    val i5 =
        i4 or if ((i and 3072) == 0) {
            if (composerImpl.l(showLoader)) 2048 else 1024
        } else {
            0
        }
    // 1171 covers the four slots. The skip test comes first, and a null orderState is dealt with
    // before any loader, toast or flow write.
    if ((i5 and 1171) == 1170 && composerImpl.u()) {
        composerImpl.A()
        composer2 = composerImpl
    } else if (orderState == null) {
        val scope = composerImpl.Z()
        if (scope != null) {
            scope.d = OrderStateRestart(billingViewModel, orderState, onOrderSuccess, showLoader, i)
        }
        return
    } else {
        val navController = w_2.j(composerImpl.O(LocalView) as View)
        when (orderState) {
            is OrderState.Error -> {
                showLoader.invoke(false)
                val context = composerImpl.O(LocalContext) as Context
                Toasts.show(context, orderState.message)
                if (orderState.navigateBack) {
                    navController.u()
                }
            }
            OrderState.Loading -> {
                showLoader.invoke(true)
            }
            is OrderState.Success -> {
                showLoader.invoke(false)
                onOrderSuccess.invoke(orderState.orderId)
            }
        }
        // Put the order state back to loading once it has been handled.
        do {
            // flow is declared inside the loop body yet visible in the while condition, which
            // Kotlin allows. Each pass rereads the current value and retries compareAndSet until
            // no other write slips in between. The flow therefore ends as Loading whatever it
            // held, even a state written after orderState was read, and this happens on every full
            // pass, including when orderState was already Loading.
            val flow = billingViewModel.orderState
            val value = flow.value
        } while (!flow.compareAndSet(value, OrderState.Loading))
        composer2 = composerImpl
    }
    // This is reached after the skip branch or after a handled non-null state. The trailing 1
    // passed to RestartLambda is carried along unchanged.
    val scope = composer2.Z()
    if (scope != null) {
        scope.d =
            RestartLambda(
                billingViewModel,
                orderState,
                onOrderSuccess,
                showLoader,
                i,
                1,
            )
    }
}

/**
 * Builds the list content from state, onChanged and onClick, keeps it while those read unchanged,
 * and hands it to d0.b_2.a together with contentPadding.
 */
fun PaymentMethodSelector(
    contentPadding: q0_2,
    onChanged: (String) -> Unit,
    state: BillingUiState,
    onClick: () -> Unit,
    composer: Composer,
    i: Int,
) {
    val composer2: androidx.compose.runtime.a_2
    val composerImpl = composer.r(-1372322579)
    val i2 =
        if ((i and 6) == 0) {
            (if (composerImpl.M(contentPadding)) 4 else 2) or i
        } else {
            i
        }
    val i3 =
        i2 or if ((i and 48) == 0) {
            if (composerImpl.l(onChanged)) 32 else 16
        } else {
            0
        }
    val i4 =
        i3 or if ((i and 384) == 0) {
            if (composerImpl.l(state)) 256 else 128
        } else {
            0
        }
    val i5 =
        i4 or if ((i and 3072) == 0) {
            if (composerImpl.l(onClick)) 2048 else 1024
        } else {
            0
        }
    if ((i5 and 1171) == 1170 && composerImpl.u()) {
        composerImpl.A()
        composer2 = composerImpl
    } else {
        composerImpl.N(-1345294781)
        // contentPadding is left out because the cached content captures only the other three
        // inputs. For example, 32 in the onChanged slot makes (i5 and 112) == 32 and forces a
        // rebuild, and 2048 does the same for onClick through mask 7168.
        val invalid =
            composerImpl.l(state) or ((i5 and 112) == 32) or ((i5 and 7168) == 2048)
        var remembered = composerImpl.f()
        if (invalid || remembered == Composer.a_2.a) {
            remembered = PaymentMethodListContent(state, onChanged, onClick)
            composerImpl.G(remembered)
        }
        val listContent = remembered as Function1<*, *>
        composerImpl.X(false)
        // (i5 shl 6) and 896 moves the contentPadding slot into the callee's third slot, so a
        // check result of 4 becomes 256 and 2 becomes 128.
        d0.b_2.a(
            null,
            null,
            contentPadding,
            false,
            null,
            null,
            null,
            false,
            listContent,
            composerImpl,
            (i5 shl 6) and 896,
            251,
        )
        composer2 = composerImpl
    }
    val scope = composer2.Z()
    if (scope != null) {
        scope.d = PaymentSelectorRestart(contentPadding, onChanged, state, onClick, i)
    }
}

/**
 * Draws a row on AppColors.errorContainer holding an icon of size 18 and a column with a title and
 * a body line. Both texts are fixed literals that also occupy the first two flag slots.
 */
fun IncompleteDeliveryMessage(
    modifier: Modifier,
    composer: Composer,
    i: Int,
) {
    var modifier2: Modifier
    val composerImpl = composer.r(-1764372148)
    // The two literals take slots 6 and 48 as if they were arguments, and 384 is always set, so
    // the third slot's lower flag 128 is always present. Hence 147 = 1 + 2 + 16 + 128 depends only
    // on the two literal slots and bit 1.
    val i2 =
        ((if ((i and 6) == 0) {
            (if (composerImpl.M("Incomplete delivery address details.")) 4 else 2) or i
        } else {
            i
        }) or if ((i and 48) == 0) {
            if (composerImpl.M("Please fill \u201cDelivery address\u201d section")) 32 else 16
        } else {
            0
        }) or 384
    if ((i2 and 147) == 146 && composerImpl.u()) {
        composerImpl.A()
        // On this branch the caller's modifier is kept for the stored object; the full branch sets
        // modifier2 to the bare Modifier near its end.
        modifier2 = modifier
    } else {
        val companion = Modifier
        val rowModifier =
            androidx.compose.foundation.layout.i_2.d(
                androidx.compose.foundation.a_2.b(companion, AppColors.errorContainer, l1_2.a),
                1.0f,
            )
        val verticalAlignment = F0.b_2.a_2.j
        // The same four setup steps that follow (measure policy, locals, key hash, modifier)
        // repeat in this order for the icon box and the text column, all three sharing factory and
        // the setter values taken here.
        val rowPolicy = v0_2.b(c0.d_2.a, verticalAlignment, composerImpl, 48)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.T()
        val rowMaterialized = androidx.compose.ui.c_2.c(composerImpl, rowModifier)
        val factory = g_2.a_2.b_4
        composerImpl.t()
        if (composerImpl.O) {
            composerImpl.v(factory)
        } else {
            composerImpl.E()
        }
        val setMeasurePolicy = g_2.a_2.g_4
        k1_2.a(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = g_2.a_2.f_4
        k1_2.a(composerImpl, rowLocals, setLocals)
        val setKeyHash = g_2.a_2.j
        if (composerImpl.O || composerImpl.f() != rowKeyHash) {
            NodeKeyHash.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        val setModifier = g_2.a_2.d_4
        k1_2.a(composerImpl, rowMaterialized, setModifier)
        val arrangement = c0.d_2.c
        val horizontalAlignment = F0.b_2.a_2.m
        val iconPolicy = c0.s_2.a(arrangement, horizontalAlignment, composerImpl, 0)
        val iconKeyHash = composerImpl.P
        val iconLocals = composerImpl.T()
        val iconMaterialized = androidx.compose.ui.c_2.c(composerImpl, companion)
        composerImpl.t()
        if (composerImpl.O) {
            composerImpl.v(factory)
        } else {
            composerImpl.E()
        }
        k1_2.a(composerImpl, iconPolicy, setMeasurePolicy)
        k1_2.a(composerImpl, iconLocals, setLocals)
        if (composerImpl.O || composerImpl.f() != iconKeyHash) {
            NodeKeyHash.update(iconKeyHash, composerImpl, iconKeyHash, setKeyHash)
        }
        k1_2.a(composerImpl, iconMaterialized, setModifier)
        val painter = j1.d_2.a(2131232052, composerImpl, 0)
        val contentColor = AppColors.surface
        // Tint filter for the icon (blend mode 5); older platforms need a PorterDuff filter.
        val filter: ColorFilter
        if (Build.VERSION.SDK_INT >= 29) {
            filter = Y_2.a.a(contentColor, 5)
        } else {
            val argb = Iq.c_2.s(contentColor)
            val mode = D_2.b(5)
            filter = PorterDuffColorFilter(argb, mode)
        }
        // contentColor and mode value 5 go into both the filter and T_2, so the tint matches the
        // filter on either platform branch.
        val tint = T_2(contentColor, 5, filter)
        val paddingLarge = Dimens.paddingLarge
        X.T_2.a(
            painter,
            "error",
            androidx.compose.foundation.layout.f_2.c(
                androidx.compose.foundation.layout.i_2.k(
                    androidx.compose.foundation.layout.g_2.j(
                        companion,
                        paddingLarge,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    ),
                    18.0f,
                ),
                0.0f,
                Dimens.paddingMedium,
                1,
            ),
            null,
            null,
            0.0f,
            tint,
            composerImpl,
            1572912,
            56,
        )
        // This call matches the second t() call, and the spacer and text column below are emitted
        // after it.
        composerImpl.X(true)
        val paddingSmall = Dimens.paddingSmall
        Spacers.spacer(
            composerImpl,
            androidx.compose.foundation.layout.i_2.o(companion, paddingSmall),
        )
        val textPolicy = c0.s_2.a(arrangement, horizontalAlignment, composerImpl, 0)
        val textKeyHash = composerImpl.P
        val textLocals = composerImpl.T()
        val textMaterialized = androidx.compose.ui.c_2.c(composerImpl, companion)
        composerImpl.t()
        if (composerImpl.O) {
            composerImpl.v(factory)
        } else {
            composerImpl.E()
        }
        k1_2.a(composerImpl, textPolicy, setMeasurePolicy)
        k1_2.a(composerImpl, textLocals, setLocals)
        if (composerImpl.O || composerImpl.f() != textKeyHash) {
            NodeKeyHash.update(textKeyHash, composerImpl, textKeyHash, setKeyHash)
        }
        k1_2.a(composerImpl, textMaterialized, setModifier)
        val typography = k5_2.a_5
        val titleStyle = (composerImpl.O(typography) as j5_2).h
        // The title's flags reuse the first literal's slot bits through (i2 and 14) and add 384.
        f5.b(
            "Incomplete delivery address details.",
            androidx.compose.foundation.layout.g_2.j(companion, 0.0f, paddingSmall, 0.0f, 0.0f, 13),
            contentColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composerImpl,
            (i2 and 14) or 384,
            0,
            65528,
        )
        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.i_2.f(companion, 2.0f))
        val bodyStyle = (composerImpl.O(typography) as j5_2).j
        // ((i2 shr 3) and 14) moves the second literal's slot down into the first position, so 32
        // becomes 4 and 16 becomes 2.
        f5.b(
            "Please fill \u201cDelivery address\u201d section",
            androidx.compose.foundation.layout.g_2.j(companion, 0.0f, 0.0f, paddingLarge, 0.0f, 11),
            contentColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyStyle,
            composerImpl,
            ((i2 shr 3) and 14) or 384,
            0,
            65528,
        )
        modifier2 = companion
        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.i_2.f(modifier2, 6.0f))
        // Together with the call after the icon, these make three X(true) calls, one for each of
        // the three t() calls above.
        composerImpl.X(true)
        composerImpl.X(true)
    }
    // The stored object receives modifier2, which is the bare Modifier after the full branch,
    // along with the original i and a fixed 1.
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = ModifierRestart(modifier2, i, 1)
    }
}
