/*
 * Draws the campaign hub screen and its single card. CampaignHubScreen keeps the given view model
 * or creates one through the owner found by K2, reads uiState, and draws CampaignHubCard only for
 * a Success state whose campaignData is active. The card formats endTime, narrows count and fills
 * a constraint layout through CampaignItemContent, which calls the label, caption, count and
 * button functions below. Each function packs per-parameter states into its changed bitmask, has a
 * skip branch, reuses lambdas from f() unless an input slot marks them invalid, and gives Z()'s
 * scope a restart lambda built from the original changed. onClick reaches both the card lambda and
 * the button's ClickHandler.
 */
package app.hub.compose

import B1.w_2
import H1.B_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUIState
import c1.A_2
import c1.L_2
import model.CampaignData
import q0.f5
import q0.j0_2
import q0.k0_2
import s1.F_2
import t0.j1_2
import t0.k1_2
import t0.n0_2
import theme.AppColors
import theme.AppDimens as Dimens
import theme.AppTypography
import util.TimeFormatter

/**
 * Each parameter owns a three-bit slot of changed: modifier from bit 1, model from bit 4, onClick
 * from bit 7, with bit 0 tested on its own further down.
 */
fun CampaignHubScreen(
    modifier: Modifier?,
    model: CampaignHubViewModel?,
    onClick: (String) -> Unit,
    composer: Composer,
    changed: Int
) {
    var screenModifier = modifier
    var viewModel = model
    val restartComposer = composer.r(700577276)
    // Example: changed = 0 first gives 6, then 0x16 = 22 when the model slot is zero, so the
    // modifier slot holds 6 and the model slot 16 without M ever being called on either value.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = changed or 0x16
    }
    // onClick is compared through l: its slot gets 256 when l returns true and 128 otherwise,
    // unless the caller already filled those bits.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.l(onClick)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the lowest bit of each slot, and 146 means the slots hold 2, 16 and 128
    // with bit 0 clear; e.g. dirty = 22 | 128 = 150 masks to 146, so only A() runs when u() is
    // true.
    if ((dirty and 0x93) == 146 && restartComposer.u()) {
        restartComposer.A()
    } else {
        restartComposer.s0()
        // With bit 0 of changed set and e0() false, the passed modifier and model are kept and the
        // replacement block below is not entered.
        if ((changed and 1) != 0 && !restartComposer.e0()) {
            restartComposer.A()
        } else {
            // This branch swaps the passed modifier for the bare Modifier and replaces the model,
            // so a caller's model survives only through the branch above.
            screenModifier = Modifier
            restartComposer.e(1890788296)
            // A null owner stops composition with IllegalStateException; otherwise the owner
            // supplies the factory from F2 and, when it implements
            // HasDefaultViewModelProviderFactory, its default creation extras, else J2.a_2.a_3.b.
            val owner = K2.a_2.a(restartComposer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = F2.a_2.a(owner, restartComposer)
            restartComposer.e(1729797275)
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                J2.a_2.a_3.b
            }
            // K2.b_2.b receives class, owner, factory and extras; the result is cast with as, so
            // any other type throws ClassCastException.
            val created = K2.b_2.b(CampaignHubViewModel::class.java, owner, factory, extras, restartComposer)
            // These two X(false) calls pair with e(1729797275) and e(1890788296) above, innermost
            // first.
            restartComposer.X(false)
            restartComposer.X(false)
            viewModel = created as CampaignHubViewModel
        }
        // Clears bits 4–6, the model slot, before slot values are reused; only bits 1–3 are
        // forwarded to CampaignHubCard, which reads its modifier from the same bits.
        val cardChanged = dirty and 0x70.inv()
        restartComposer.Y()
        // viewModel!! throws NullPointerException when neither the argument nor creation supplied
        // a model; a null collected value fails the Success test and draws nothing.
        val state = I2.b_2.b(viewModel!!.uiState, null, restartComposer, 0, 7).value as CampaignUIState?
        if (state is CampaignUIState.Success) {
            // Card data is read from campaignData on the view model, not from the Success state;
            // any other state, or an inactive campaign, leaves the screen empty.
            val data = viewModel.campaignData
            if (data.isActive) {
                restartComposer.N(66093301)
                // Boolean or does not short-circuit, so l(viewModel) runs even when the onClick
                // slot already reads 256.
                val invalid = ((cardChanged and 0x380) == 256) or restartComposer.l(viewModel)
                // The object from f() is reused unless invalid or equal to the Composer.a_2.a
                // sentinel; only then is a new HubClickLambda built and passed to G.
                var clickLambda = restartComposer.f()
                if (invalid || clickLambda == Composer.a_2.a) {
                    clickLambda = HubClickLambda(viewModel, onClick, 0)
                    restartComposer.G(clickLambda)
                }
                val onCampaignClick = clickLambda as (String) -> Unit
                restartComposer.X(false)
                // screenModifier!! throws NullPointerException when a null modifier was kept by
                // the branch above.
                CampaignHubCard(screenModifier!!, data, onCampaignClick, restartComposer, cardChanged and 0xe)
            }
        }
    }
    // Runs after both branches; the restart lambda captures the possibly replaced modifier and
    // model together with the original changed, not dirty.
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = CampaignHubRestartLambda(screenModifier, viewModel, onClick, changed)
    }
}

fun CampaignHubCard(
    modifier: Modifier,
    data: CampaignData,
    onClick: (String) -> Unit,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.r(-390879781)
    // Slots: modifier from bit 1 via M, data from bit 4 via M, onClick from bit 7 via l; each gets
    // 4, 32 or 256 when the call returns true and 2, 16 or 128 otherwise.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.M(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.M(data)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.l(onClick)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && restartComposer.u()) {
        restartComposer.A()
    } else {
        // timeText and count are recomputed on every non-skipped pass and captured by
        // CampaignItemContent; count is narrowed with toInt() and later shown through toString()
        // in CountLabel.
        val timeText = TimeFormatter.formatTime(data.endTime)
        val count = data.count.toInt()
        val elevation = 0f
        val shape = j0.g_2.b(Dimens.cornerRadius)
        restartComposer.N(2105337866)
        // The card lambda is rebuilt when the onClick slot reads 256 or the data slot reads 32;
        // e.g. dirty = 2 | 32 | 128 = 162 masks with 0x70 to 32, so it is rebuilt.
        val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
        var clickLambda = restartComposer.f()
        if (invalid || clickLambda == Composer.a_2.a) {
            clickLambda = CardClickLambda(0, onClick, data)
            restartComposer.G(clickLambda)
        }
        val onCardClick = clickLambda as () -> Unit
        restartComposer.X(false)
        // q0.n0_2.a receives d_2.b applied to modifier with onCardClick, the cornerRadius shape,
        // zero elevation and the layout content below as the lambda keyed -1043928130.
        q0.n0_2.a(
            androidx.compose.foundation.d_2.b(7, modifier, null, onCardClick, false),
            shape,
            0L,
            null,
            elevation,
            B0.b_2.c(-1043928130, { innerComposer: Composer, innerChanged: Int ->
                if ((innerChanged and 3) == 2 && innerComposer.u()) {
                    // Taken when innerChanged's low two bits equal 2 and u() is true; no layout is
                    // built on that pass.
                    innerComposer.A()
                } else {
                    // The background and fill modifier are rebuilt on every pass; only the three
                    // objects fetched below are kept between passes.
                    val background = androidx.compose.ui.draw.b_2.a(
                        androidx.compose.foundation.layout.i_2.d(Modifier, 1f),
                        j1.d_2.a(2131231382, innerComposer, 0),
                        null,
                        c1.h_2.a_2.f,
                        0f,
                        null,
                        54
                    )
                    // The two opening e calls are balanced by the K() after measurer creation and
                    // the K() at the very end; each later e(-3687241) has its own K().
                    innerComposer.e(-270267587)
                    innerComposer.e(-3687241)
                    // measurer, layoutScope and remeasureState are each created only when f()
                    // returns the sentinel and are never replaced here, so the same B_2, H1.p_2
                    // and state object serve every later pass.
                    var measurer = innerComposer.f()
                    val empty = Composer.a_2.a
                    if (measurer == empty) {
                        measurer = B_2()
                        innerComposer.G(measurer)
                    }
                    innerComposer.K()
                    val layoutMeasurer = measurer as B_2
                    innerComposer.e(-3687241)
                    var layoutScope = innerComposer.f()
                    if (layoutScope == empty) {
                        layoutScope = H1.p_2()
                        innerComposer.G(layoutScope)
                    }
                    innerComposer.K()
                    val constraintScope = layoutScope as H1.p_2
                    innerComposer.e(-3687241)
                    var remeasureState = innerComposer.f()
                    if (remeasureState == empty) {
                        // The stored state starts at false.
                        remeasureState = Ga.s_2.l(false, j1_2.a)
                        innerComposer.G(remeasureState)
                    }
                    innerComposer.K()
                    // H1.n_2.f returns a pair: the first part serves as the layout's measure
                    // policy, the second is the callback CampaignItemContent runs when scope.b
                    // changes during its pass.
                    val layoutPair = H1.n_2.f(
                        constraintScope,
                        remeasureState as n0_2<Boolean>,
                        layoutMeasurer,
                        innerComposer
                    )
                    val measurePolicy = layoutPair.first as L_2
                    val onHelpersChanged = layoutPair.second as () -> Unit
                    // The layout modifier adds l1.o_2.a with a mode-0
                    // ConfigurationOrSemanticsLambda on the shared measurer; children come from a
                    // CampaignItemContent built from the cached scope, callback, texts, onClick
                    // and data.
                    A_2.a(
                        l1.o_2.a(background, false, ConfigurationOrSemanticsLambda(layoutMeasurer, 0)),
                        B0.b_2.b(
                            innerComposer,
                            -819894182,
                            CampaignItemContent(constraintScope, onHelpersChanged, timeText, count, onClick, data)
                        ),
                        measurePolicy,
                        innerComposer,
                        48
                    )
                    innerComposer.K()
                }
            }, restartComposer),
            restartComposer,
            1769472,
            28
        )
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = CampaignCardRestartLambda(modifier, data, onClick, changed)
    }
}

/**
 * Single modifier slot in bits 1–3; the body is skipped when those bits read 2 with bit 0 clear
 * and u() is true.
 */
fun HeaderText(modifier: Modifier, composer: Composer, changed: Int) {
    val restartComposer = composer.r(756761089)
    val dirty = if ((changed and 6) == 0) {
        (if (restartComposer.M(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && restartComposer.u()) {
        restartComposer.A()
    } else {
        // (dirty shl 3) and 0x70 moves the modifier bits from 1–3 to 4–6, the slot of f5.b's
        // second argument; e.g. 4 becomes 32.
        f5.b(
            Jb.a_2.k(restartComposer, R.string.campaign_hub_title), modifier, 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, AppTypography.labelStyle, restartComposer,
            (dirty shl 3) and 0x70, 0, 65532
        )
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = IndexedRestartLambda(changed, 0, modifier)
    }
}

/**
 * changed comes first among the arguments, yet the slots still follow modifier in bits 1–3 and
 * text in bits 4–6; 0x13 and 18 test both low bits with bit 0 clear.
 */
fun CountdownLabel(changed: Int, composer: Composer, modifier: Modifier, text: String) {
    val restartComposer = composer.r(-1360128722)
    val dirty = if ((changed and 6) == 0) {
        (if (restartComposer.M(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val textDirty = if ((changed and 0x30) == 0) {
        dirty or (if (restartComposer.M(text)) 32 else 16)
    } else {
        dirty
    }
    if ((textDirty and 0x13) == 18 && restartComposer.u()) {
        restartComposer.A()
    } else {
        // After t(), v(nodeFactory) runs when O is true and E() otherwise; k1_2.a then sets
        // measure policy, locals, key hash and materialized modifier in that order, and X(true) at
        // the end pairs with t().
        val measurePolicy = c0.j_2.e(F0.b_2.a_2.a, false)
        val compositeKeyHash = restartComposer.P
        val localMap = restartComposer.T()
        val materialized = androidx.compose.ui.c_2.c(restartComposer, modifier)
        val nodeFactory = e1.g_2.a_2.b_4
        restartComposer.t()
        if (restartComposer.O) {
            restartComposer.v(nodeFactory)
        } else {
            restartComposer.E()
        }
        k1_2.a(restartComposer, measurePolicy, e1.g_2.a_2.g_4)
        k1_2.a(restartComposer, localMap, e1.g_2.a_2.f_4)
        val setKeyHash = e1.g_2.a_2.j
        // unnamed.c_2.a runs only when O is true or f() differs from compositeKeyHash.
        if (restartComposer.O || restartComposer.f() != compositeKeyHash) {
            unnamed.c_2.a(compositeKeyHash, restartComposer, compositeKeyHash, setKeyHash)
        }
        k1_2.a(restartComposer, materialized, e1.g_2.a_2.d_4)
        val label = " \u23f0 $text tak"
        val style = AppTypography.countdownStyle
        // modifier went to the wrapper node above, so f5.b gets null as its own modifier.
        f5.b(
            label, null, 0L, 0L, null, F_2.d, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            restartComposer, 196608, 0, 65502
        )
        restartComposer.X(true)
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = CountdownRestartLambda(changed, modifier, text)
    }
}

fun CaptionText(modifier: Modifier, composer: Composer, changed: Int) {
    val restartComposer = composer.r(1016360926)
    val dirty = if ((changed and 6) == 0) {
        (if (restartComposer.M(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && restartComposer.u()) {
        restartComposer.A()
    } else {
        f5.b(
            Jb.a_2.k(restartComposer, R.string.campaign_hub_caption), modifier, 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, AppTypography.labelStyle, restartComposer,
            (dirty shl 3) and 0x70, 0, 65532
        )
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = CaptionRestartLambda(modifier, changed)
    }
}

/**
 * Slots: modifier in bits 1–3 via M and action in bits 4–6 via l.
 */
fun ActionButton(modifier: Modifier, action: () -> Unit, composer: Composer, changed: Int) {
    val restartComposer = composer.r(760356641)
    val dirty = if ((changed and 6) == 0) {
        (if (restartComposer.M(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val actionDirty = if ((changed and 0x30) == 0) {
        dirty or (if (restartComposer.l(action)) 32 else 16)
    } else {
        dirty
    }
    if ((actionDirty and 0x13) == 18 && restartComposer.u()) {
        restartComposer.A()
    } else {
        // Padding, shape and colors are rebuilt on each pass; AppColors.buttonBackground is the
        // first value passed to j0_2.a.
        val contentPadding = androidx.compose.foundation.layout.g_2.a(Dimens.cornerRadius, 2)
        val shape = j0.g_2.b(Dimens.buttonCornerRadius)
        val defaultPadding = j0_2.a
        val colors = j0_2.a(AppColors.buttonBackground, 0L, 0L, 0L, restartComposer, 0, 14)
        restartComposer.N(1348009346)
        // Only the action slot invalidates the cached lambda: 32 rebuilds ActionClickLambda, 16
        // reuses the one from f().
        val invalid = (actionDirty and 0x70) == 32
        var clickLambda = restartComposer.f()
        if (invalid || clickLambda == Composer.a_2.a) {
            clickLambda = ActionClickLambda(action, 0)
            restartComposer.G(clickLambda)
        }
        val onButtonClick = clickLambda as () -> Unit
        restartComposer.X(false)
        // The flag argument moves the modifier bits up to 4–6 and adds 0x30000000.
        k0_2.a(
            onButtonClick, modifier, false, null, null, shape, null, colors, contentPadding,
            CampaignHubSingletons.buttonContent, restartComposer, ((actionDirty shl 3) and 0x70) or 0x30000000, 92
        )
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = ActionButtonRestartLambda(modifier, action, changed)
    }
}

/**
 * Same slot layout as CountdownLabel: modifier in bits 1–3, text in bits 4–6.
 */
fun CountLabel(changed: Int, composer: Composer, modifier: Modifier, text: String) {
    val restartComposer = composer.r(543243720)
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.M(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.M(text)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && restartComposer.u()) {
        restartComposer.A()
    } else {
        val style = AppTypography.countStyle
        val weight = F_2.f
        // Flags reposition slots for f5.b, where text is first and modifier second: with dirty =
        // 36 (4 | 32), (36 shr 3) and 0xe = 4 and (36 shl 3) and 0x70 = 32, combined with 0x30c00.
        f5.b(
            text, modifier, 0L, w_2.q(32), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            restartComposer, ((dirty shr 3) and 0xe) or 0x30c00 or ((dirty shl 3) and 0x70), 0, 65492
        )
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = CountLabelRestartLambda(changed, modifier, text)
    }
}
