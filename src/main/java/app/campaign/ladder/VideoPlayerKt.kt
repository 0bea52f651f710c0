/*
 * VideoPlayerSection shows F1.l_2.a only while isPlaying.value is true, with SwitchedActionThunkA
 * over isPlaying as its first argument and CampaignContentWrapper as its content. ConnectionError
 * draws a column with the ic_wifi_off icon and a message line, both aligned with F0.b_2.a_2.n.
 * Both functions follow the same steps: build change bits for their parameters, bypass the body
 * when those bits and u() allow it, and register a restart action that holds their arguments.
 */
package app.campaign.ladder

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.composables.SwitchedActionThunkA
import theme.AppColors
import theme.AppDimens
import app.restart.RestartAction
import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel
import q0.f5
import t0.k1_2

fun VideoPlayerSection(isPlaying: t0.n0_2<Boolean>, videoId: String, viewModel: CampaignLadderGameViewModel.OnBoardingVideoPlayedHandler, context: Context, composer: Composer, i: Int) {
    val startRestartGroup = composer.r(-955123528)
    var i4: Int = if ((i and 6) == 0) {
        i or (if (startRestartGroup.M(isPlaying)) 4 else 2)
    } else i
    if ((i and 48) == 0) {
        i4 = i4 or (if (startRestartGroup.M(videoId)) 32 else 16)
    }
    if ((i and 384) == 0) {
        i4 = i4 or (if (startRestartGroup.l(viewModel)) 256 else 128)
    }
    // The bits for context are always set to 1024; its value is never compared.
    if ((i and 3072) == 0) {
        i4 = i4 or 1024
    }
    val context2: Context
    // 1170 is 2 + 16 + 128 + 1024, the not-changed marks for all four parameters with bit 0 clear.
    if ((i4 and 1171) == 1170 && startRestartGroup.u()) {
        startRestartGroup.A()
        context2 = context
    } else {
        startRestartGroup.s0()
        val i5: Int
        // The passed context is kept only when bit 0 of i is set and e0() is false; otherwise it
        // is read from the AndroidCompositionLocals_androidKt.b_4 local. Either way, bits 10 to
        // 12, which are context's slot, are cleared: 0x1c00 is 1024 + 2048 + 4096.
        if ((i and 1) != 0 && !startRestartGroup.e0()) {
            startRestartGroup.A()
            i5 = i4 and 0x1c00.inv()
            context2 = context
        } else {
            context2 = startRestartGroup.O(AndroidCompositionLocals_androidKt.b_4) as Context
            i5 = i4 and 0x1c00.inv()
        }
        startRestartGroup.Y()
        if (isPlaying.value == true) {
            startRestartGroup.N(1334423829)
            // A value of 4 in the low three bits means isPlaying was reported changed, which
            // forces a new dismiss action.
            val z = (i5 and 14) == 4
            var rememberedValue = startRestartGroup.f()
            if (z || rememberedValue == Composer.a_2.a) {
                rememberedValue = SwitchedActionThunkA(isPlaying, 4)
                startRestartGroup.G(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = rememberedValue as () -> Unit
            startRestartGroup.X(false)
            F1.l_2.a(
                onDismiss,
                F1.H_2(3, 0, false),
                B0.b_2.c(
                    1283815238, CampaignContentWrapper(
                        isPlaying, context2,
                        videoId, viewModel
                    ), startRestartGroup
                ),
                startRestartGroup,
                432,
                0
            )
        }
    }
    // The restart action captures context2, so a rerun uses the context resolved here.
    startRestartGroup.Z()?.d = VideoPlayerSectionRestart(isPlaying, videoId, viewModel, context2, i)
}

fun ConnectionError(modifier: Modifier, composer: Composer, i: Int) {
    val startRestartGroup = composer.r(657010516)
    // Only modifier is tracked; 4 or 2 records whether it changed.
    val i3 = if ((i and 6) == 0) i or (if (startRestartGroup.M(modifier)) 4 else 2) else i
    if ((i3 and 3) == 2 && startRestartGroup.u()) {
        startRestartGroup.A()
    } else {
        val measurePolicy = c0.s_2.a(c0.d_2.e, F0.b_2.a_2.m, startRestartGroup, 6)
        // Same emit steps as the column in CampaignLadderContent, but the compound key, local map
        // and insert flag are read through P, T() and O.
        val compoundKey = startRestartGroup.P
        val localMap = startRestartGroup.T()
        val skippable = androidx.compose.ui.c_2.c(startRestartGroup, modifier)
        val nodeFactory = e1.g_2.a_2.b_4
        startRestartGroup.t()
        if (startRestartGroup.O) {
            startRestartGroup.v(nodeFactory)
        } else {
            startRestartGroup.E()
        }
        k1_2.a(startRestartGroup, measurePolicy, e1.g_2.a_2.g_4)
        k1_2.a(startRestartGroup, localMap, e1.g_2.a_2.f_4)
        val measureForWidth = e1.g_2.a_2.j
        if (startRestartGroup.O || startRestartGroup.f() != compoundKey) {
            startRestartGroup.G(compoundKey)
            startRestartGroup.d(compoundKey, measureForWidth)
        }
        k1_2.a(startRestartGroup, skippable, e1.g_2.a_2.d_4)
        val graphicsLayer = j1.d_2.a(R.drawable.ic_wifi_off, startRestartGroup, 0)
        val intrinsicMaxWidth = F0.b_2.a_2.n
        X.T_2.a(
            graphicsLayer,
            "",
            HorizontalAlignElement(intrinsicMaxWidth),
            null,
            null,
            0.0f,
            null,
            startRestartGroup,
            48, 120
        )
        // Message style: size 12, letter spacing 0.16, AppColors.textPrimary and the font from
        // resource 2131296264.
        val fontSize = B1.w_2.q(12)
        val fontFamily = Dq.a_2.a(s1.v_2.a(2131296264, null, 14))
        val fontWeight = s1.F_2.c
        val textColor = AppColors.textPrimary
        val letterSpacing = B1.w_2.p(0.16)
        val textStyle = n1.H_2(
            textColor,
            fontSize,
            fontWeight,
            null,
            fontFamily,
            letterSpacing,
            null, 3, 0L, 16744280
        )
        val element = HorizontalAlignElement(intrinsicMaxWidth)
        // The message uses the same alignment element as the icon, plus AppDimens.paddingMedium
        // padding.
        f5.b(
            "Connection main rukawat ki vajah se video nahi chal rahi.",
            androidx.compose.foundation.layout.g_2.f(element, AppDimens.paddingMedium),
            0L,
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
            textStyle,
            startRestartGroup,
            6, 0,
            65532
        )
        // X(true) closes the column node opened by t().
        startRestartGroup.X(true)
    }
    startRestartGroup.Z()?.d = RestartAction(i, 2, modifier)
}
