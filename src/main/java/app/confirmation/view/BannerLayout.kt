/*
 * Renders reward banners for an order. RewardBannerScreen obtains a RewardViewModel when needed
 * and builds a RewardBannerEffect that writes the order id into it. It then reads the model's
 * uiState as composition state and branches on Loading, Error, Empty or Success. Success shows a
 * toast and two banners. ShowSecondaryBanner and ShowPrimaryBanner each hand one optional banner
 * of the Success state to RewardBannerLayout, which draws a rounded row of title, subtitle and
 * coin icon. Each function stores a restart object through Z() before it returns normally.
 */
package app.confirmation.view

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.banner.BannerUiState
import app.campaign2.ComposeStateUtils
import app.common.ResizeMode0
import app.compose.content.ViewModelTextLambda
import theme.AppDimens
import app.theme.colors.bannerTextColor
import app.theme.type.appTypography
import app.ui2.ContentSwitchAction
import bazaar.tech.com.orderhistory.viewmodel.RewardBannerUiState
import bazaar.tech.com.orderhistory.viewmodel.RewardViewModel
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import M0.l1_2
import payment.view.TypedContentSwitch
import q0.f5
import t0.k1_2

/**
 * Draws one banner from a BannerUiState; both callers in this file pass 0 for i.
 */
fun RewardBannerLayout(
    uiState: BannerUiState,
    composer: Composer,
    i: Int
) {
    val startRestartGroup = composer.r(464898687)
    // When bits 2 and 4 of i are both clear, the flag is computed here: M(uiState) is used if bit
    // 8 is clear, l(uiState) otherwise, and a true result adds 4, a false one 2. For example, i =
    // 0 with M returning false gives i2 = 2.
    val i2 = if (i and 6 == 0) {
        (if (if (i and 8 == 0) startRestartGroup.M(uiState) else startRestartGroup.l(uiState)) 4 else 2) or i
    } else {
        i
    }
    // With i2 = 2 and u() true, A() replaces the whole layout; i2 = 4 gives 4 and 3 = 0, so the
    // layout is always built.
    if (i2 and 3 == 2 && startRestartGroup.u()) {
        startRestartGroup.A()
    } else {
        // Every later chain starts from this base modifier, including the texts and the icon.
        val modifier = androidx.compose.ui.e_2.a_2.a
        val fillWidth = androidx.compose.foundation.layout.i_2.q(androidx.compose.foundation.layout.i_2.d(modifier, 1.0f))
        // cornerRadius is used twice: for the row's shape here and as an argument to the icon's h
        // call below.
        val cornerRadius = AppDimens.cornerRadius
        // Row with the banner's rounded background
        val backgroundModifier = androidx.compose.foundation.layout.g_2.h(
            androidx.compose.foundation.a_2.b(Ca.k.e(fillWidth, j0.g_2.b(cornerRadius)), uiState.background, l1_2.a),
            AppDimens.paddingLarge,
            0.0f,
            2
        )
        // paddingMedium feeds both the row's j call and the column's f call.
        val paddingMedium = AppDimens.paddingMedium
        val rowModifier = androidx.compose.foundation.layout.g_2.j(backgroundModifier, 0.0f, 0.0f, paddingMedium, 0.0f, 11)
        val rowPolicy = c0.v0_2.b(c0.d_2.g, F0.b_2.a_2.j, startRestartGroup, 6)
        // Row node setup: P and T() are read before t(), then applied through k1_2.a after v() or
        // E(). The column at 79 repeats the same sequence with the same constructor and setters.
        val rowKeyHash = startRestartGroup.P
        val rowLocals = startRestartGroup.T()
        val rowMaterialized = androidx.compose.ui.c_2.c(startRestartGroup, rowModifier)
        val constructor = e1.g_2.a_2.b_4
        startRestartGroup.t()
        // When O is true the node is built from constructor through v(); otherwise E() is called
        // instead.
        if (startRestartGroup.O) {
            startRestartGroup.v(constructor)
        } else {
            startRestartGroup.E()
        }
        val setMeasurePolicy = e1.g_2.a_2.g_4
        k1_2.a(startRestartGroup, rowPolicy, setMeasurePolicy)
        val setLocals = e1.g_2.a_2.f_4
        k1_2.a(startRestartGroup, rowLocals, setLocals)
        val setKeyHash = e1.g_2.a_2.j
        // The key hash is written only on the O path or when f() differs from the value read
        // before t().
        if (startRestartGroup.O || startRestartGroup.f() != rowKeyHash) {
            unnamed.c_2.a(rowKeyHash, startRestartGroup, rowKeyHash, setKeyHash)
        }
        val setModifier = e1.g_2.a_2.d_4
        k1_2.a(startRestartGroup, rowMaterialized, setModifier)

        // Column with the banner texts, centered vertically in the row
        val paddedModifier = androidx.compose.foundation.layout.g_2.f(modifier, paddingMedium)
        val centerVertically = F0.b_2.a_2.k
        // centerVertically is shared with the icon's modifier, so the texts and the icon use one
        // alignment.
        val columnModifier = paddedModifier.b(VerticalAlignElement(centerVertically))
        val columnPolicy = c0.s_2.a(c0.d_2.g(AppDimens.spacingSmall), F0.b_2.a_2.m, startRestartGroup, 0)
        val columnKeyHash = startRestartGroup.P
        val columnLocals = startRestartGroup.T()
        val columnMaterialized = androidx.compose.ui.c_2.c(startRestartGroup, columnModifier)
        startRestartGroup.t()
        if (startRestartGroup.O) {
            startRestartGroup.v(constructor)
        } else {
            startRestartGroup.E()
        }
        k1_2.a(startRestartGroup, columnPolicy, setMeasurePolicy)
        k1_2.a(startRestartGroup, columnLocals, setLocals)
        if (startRestartGroup.O || startRestartGroup.f() != columnKeyHash) {
            unnamed.c_2.a(columnKeyHash, startRestartGroup, columnKeyHash, setKeyHash)
        }
        k1_2.a(startRestartGroup, columnMaterialized, setModifier)
        // Both text calls use bannerTextColor and typography.g. The title alone passes s1.F_2.d as
        // the sixth argument, and its flag ints (197040, 65496) differ from the subtitle's (432,
        // 65528) to match.
        val title = uiState.title
        val textColor = bannerTextColor
        val typography = appTypography
        val titleStyle = typography.g
        f5.b(
            title,
            modifier,
            textColor,
            0L,
            null,
            s1.F_2.d,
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
            startRestartGroup,
            197040,
            0,
            65496
        )
        // Second text line shows the banner's secondary text, without the explicit weight.
        f5.b(
            uiState.subtitle,
            modifier,
            textColor,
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
            typography.g,
            startRestartGroup,
            432,
            0,
            65528
        )
        // This X(true) follows the column's texts and precedes the icon, so the icon is emitted
        // after the column within the row; the X(true) at the end follows it.
        startRestartGroup.X(true)

        // Coin icon at the end of the row
        X.T_2.a(
            j1.d_2.a(uiState.icon, startRestartGroup, 0),
            "Reward Coin Icon",
            androidx.compose.foundation.layout.g_2.h(
                androidx.compose.foundation.layout.i_2.k(modifier, AppDimens.iconSize),
                0.0f,
                cornerRadius,
                1
            ).b(VerticalAlignElement(centerVertically)),
            null,
            null,
            0.0f,
            null,
            startRestartGroup,
            48,
            120
        )
        startRestartGroup.X(true)
    }
    // If Z() returns null nothing is stored; otherwise ResizeMode0 receives the original i, not
    // i2, together with uiState.
    startRestartGroup.Z()?.d = ResizeMode0(i, 1, uiState)
}

/**
 * viewModel may be null; orderId is what RewardBannerEffect writes into the model.
 */
fun RewardBannerScreen(
    viewModel: RewardViewModel?,
    orderId: String,
    composer: Composer,
    i: Int
) {
    var model = viewModel
    val startRestartGroup = composer.r(1409753261)
    // The view model is always taken from its default
    var i2 = if (i and 6 == 0) i or 2 else i
    // M(orderId) true adds 32 and false adds 16, but only when bits 16 and 32 of i are both clear.
    if (i and 48 == 0) {
        i2 = i2 or (if (startRestartGroup.M(orderId)) 32 else 16)
    }
    // 19 masks bits 1, 2 and 16, and the test needs 2 and 16 set with 1 clear. With i = 0, M false
    // gives i2 = 18, which matches and may take A(); M true gives 34, and 34 and 19 = 2, so the
    // screen is built.
    if (i2 and 19 == 18 && startRestartGroup.u()) {
        startRestartGroup.A()
    } else {
        startRestartGroup.s0()
        // If bit 1 of i is set and e0() is false, A() is called and the passed viewModel is kept;
        // otherwise a RewardViewModel is obtained from the store owner.
        if (i and 1 != 0 && !startRestartGroup.e0()) {
            startRestartGroup.A()
        } else {
            startRestartGroup.e(1890788296)
            val storeOwner = K2.a_2.a(startRestartGroup)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = F2.a_2.a(storeOwner, startRestartGroup)
            startRestartGroup.e(1729797275)
            // Creation extras come from the owner when it is an androidx.lifecycle.n_2, and from
            // J2.a_2.a_3.b otherwise.
            val extras = if (storeOwner is androidx.lifecycle.n_2) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                J2.a_2.a_3.b
            }
            val created = K2.b_2.b(RewardViewModel::class.java, storeOwner, factory, extras, startRestartGroup)
            startRestartGroup.X(false)
            startRestartGroup.X(false)
            model = created as RewardViewModel
        }
        // 0xe is 14, so i3 drops bits 2, 4 and 8 and keeps the orderId bits.
        val i3 = i2 and 0xe.inv()
        startRestartGroup.Y()
        val state = ComposeStateUtils.rememberStateValue(model!!.uiState, startRestartGroup, 0)
        startRestartGroup.N(1937692672)
        // i3 and 0x70 equals 32 only when bit 32 is the only one set among 16, 32 and 64. For
        // example, i3 = 32 gives true, while i3 = 16 gives false and leaves l(model) to decide.
        val changed = (i3 and 0x70 == 32) or startRestartGroup.l(model)
        var effect = startRestartGroup.f()
        // The effect cached in f() is replaced when changed is true or f() returns Composer.a_2.a;
        // the new RewardBannerEffect is stored with G().
        if (changed || effect == Composer.a_2.a) {
            effect = RewardBannerEffect(model, orderId)
            startRestartGroup.G(effect)
        }
        @Suppress("UNCHECKED_CAST")
        val block = effect as suspend (CoroutineScope) -> Unit
        startRestartGroup.X(false)
        t0.O_2.e(startRestartGroup, orderId, block)
        // Branches are checked in the order Loading, Error, Empty, Success; each opens a group
        // with its own N key and closes it with X(false).
        val value = state.value
        if (value is RewardBannerUiState.Loading) {
            startRestartGroup.N(-60941032)
            startRestartGroup.X(false)
        } else {
            if (value is RewardBannerUiState.Error) {
                startRestartGroup.N(-60860246)
                // The Context is read from a composition local through O(); duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(
                    startRestartGroup.O(AndroidCompositionLocals_androidKt.b_4) as Context,
                    "Error",
                    0
                ).show()
                startRestartGroup.X(false)
                // Error and Empty return early, so each stores its own restart object here instead
                // of FilingStatus.
                startRestartGroup.Z()?.d = ViewModelTextLambda(model, i, 1, orderId)
                return
            }
            if (value is RewardBannerUiState.Empty) {
                startRestartGroup.N(-60707137)
                startRestartGroup.X(false)
                startRestartGroup.Z()?.d = RewardBannerScreenRestart(model, orderId, i)
                return
            }
            // Any other RewardBannerUiState subclass closes its group and then throws
            // NoWhenBranchMatchedException.
            if (value !is RewardBannerUiState.Success) {
                startRestartGroup.N(1937695355)
                startRestartGroup.X(false)
                throw NoWhenBranchMatchedException()
            }
            startRestartGroup.N(-60625948)
            // This toast is raised once for each Success value, not on every composition.
            val successContext = startRestartGroup.O(AndroidCompositionLocals_androidKt.b_4) as Context
            val successToast: suspend (CoroutineScope) -> Unit = {
                Toast.makeText(
                    successContext,
                    "Success",
                    0
                ).show()
            }
            t0.O_2.e(startRestartGroup, value, successToast)
            // state.value is read again and cast; the gameBanner row is emitted before the
            // campaignBanner row.
            val success = state.value as RewardBannerUiState.Success
            ShowSecondaryBanner(success, startRestartGroup, 0)
            ShowPrimaryBanner(success, startRestartGroup, 0)
            startRestartGroup.X(false)
        }
    }
    // Reached after Loading, Success or the A() path; FilingStatus receives model, orderId and the
    // original i.
    startRestartGroup.Z()?.d = FilingStatus(model, orderId, i)
}

/**
 * A null campaignBanner draws nothing, but the restart object is still stored.
 */
fun ShowPrimaryBanner(
    uiState: RewardBannerUiState.Success,
    composer: Composer,
    i: Int
) {
    val startRestartGroup = composer.r(1528729094)
    // Same flag scheme as RewardBannerLayout, but always decided by M(uiState): true adds 4, false
    // adds 2.
    val i2 = if (i and 6 == 0) {
        (if (startRestartGroup.M(uiState)) 4 else 2) or i
    } else {
        i
    }
    if (i2 and 3 == 2 && startRestartGroup.u()) {
        startRestartGroup.A()
    } else {
        val campaignBannerUiState = uiState.campaignBanner
        if (campaignBannerUiState != null) {
            RewardBannerLayout(campaignBannerUiState, startRestartGroup, 0)
        }
    }
    startRestartGroup.Z()?.d = ContentSwitchAction(i, 1, uiState)
}

/**
 * Mirrors ShowPrimaryBanner for gameBanner and differs only in its r key and restart object:
 * TypedContentSwitch with 2 instead of ContentSwitchAction with 1.
 */
fun ShowSecondaryBanner(
    uiState: RewardBannerUiState.Success,
    composer: Composer,
    i: Int
) {
    val startRestartGroup = composer.r(-233565976)
    val i2 = if (i and 6 == 0) {
        (if (startRestartGroup.M(uiState)) 4 else 2) or i
    } else {
        i
    }
    if (i2 and 3 == 2 && startRestartGroup.u()) {
        startRestartGroup.A()
    } else {
        val gameBannerUiState = uiState.gameBanner
        if (gameBannerUiState != null) {
            RewardBannerLayout(gameBannerUiState, startRestartGroup, 0)
        }
    }
    startRestartGroup.Z()?.d = TypedContentSwitch(i, 2, uiState)
}
