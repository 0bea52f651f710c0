/*
 * Composable body that emits one column node filled with AppColors.background. The column holds a
 * close icon, a title and an inner node containing a loading indicator, an optional
 * ConnectionError and an Android view built by PlayerViewFactory. The close action is
 * SwitchedActionThunkC over isPlaying, and isPlaying, videoId and the handler also go into the
 * player factory. An effect block built from the player view is passed to t0.O_2.c, and the final
 * two p1.L() calls close the inner node and then the column.
 */
package app.campaign.ladder

import M0.l1_2
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.composables.SwitchedActionThunkC
import theme.AppColors
import app.network.NetworkUtils
import app.ui2.LoadingIndicator
import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel
import q0.f5
import t0.k1_2

class CampaignLadderContent(
    val isPlaying: t0.n0_2<Boolean>,
    val context: Context,
    val videoId: String,
    val viewModel: CampaignLadderGameViewModel.OnBoardingVideoPlayedHandler
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 3) == 2 && p1.u()) {
            p1.A()
            return
        }
        val modifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.i_2.d(Modifier, 1.0f), AppColors.background, l1_2.a
        )
        val alignment = F0.b_2.a_2.n
        val columnMeasure = c0.s_2.a(c0.d_2.c, alignment, p1, 48)
        val compoundKey = p1.H()
        val localMap = p1.D()
        val composed = androidx.compose.ui.c_2.c(p1, modifier)
        val nodeFactory = e1.g_2.a_2.b_4
        // A node is emitted only when p1.x() is a t0.e_2; any other value calls Kq.G0_2.n() and
        // then throws, which ends this body.
        if (p1.x() !is t0.e_2) {
            Kq.G0_2.n()
            throw NullPointerException()
        }
        p1.t()
        // When p1.n() is true a fresh node is made from nodeFactory; otherwise p1.E() is called
        // instead of creating one.
        if (p1.n()) {
            p1.v(nodeFactory)
        } else {
            p1.E()
        }
        val setMeasurePolicy = e1.g_2.a_2.g_4
        k1_2.a(p1, columnMeasure, setMeasurePolicy)
        val setLocalMap = e1.g_2.a_2.f_4
        k1_2.a(p1, localMap, setLocalMap)
        val setCompoundKey = e1.g_2.a_2.j
        if (p1.n() || p1.f() != compoundKey) {
            p1.G(compoundKey)
            p1.d(compoundKey, setCompoundKey)
        }
        val setModifier = e1.g_2.a_2.d_4
        k1_2.a(p1, composed, setModifier)
        val closeIcon = j1.d_2.a(2131231668, p1, 0)
        val alignment3 = F0.b_2.a_2.o
        val closeModifier = Ca.k.e(
            androidx.compose.foundation.layout.g_2.f(HorizontalAlignElement(alignment3), 16),
            j0.g_2.a
        )
        // The close action is rebuilt and handed to p1.G only when p1.M reports isPlaying as
        // changed or p1.f() returns the empty marker; otherwise the lambda from p1.f() is reused,
        // so the click modifier gets the same instance.
        p1.N(1560575214)
        val isPlaying = isPlaying
        val changed = p1.M(isPlaying)
        var onClose = p1.f()
        val empty = Composer.a_2.a
        if (changed || onClose == empty) {
            onClose = SwitchedActionThunkC(isPlaying, 2)
            p1.G(onClose)
        }
        @Suppress("UNCHECKED_CAST")
        val onCloseAction = onClose as () -> Unit
        p1.F()
        X.T_2.a(
            closeIcon, "",
            androidx.compose.foundation.d_2.b(7, closeModifier, null, onCloseAction, false),
            null,
            null,
            0.0f,
            null,
            p1,
            48,
            120
        )
        val fontSize = B1.w_2.q(24)
        val fontFamily = Dq.a_2.a(s1.v_2.a(2131296266, null, 14))
        val fontWeight = s1.F_2.e
        val textColor = AppColors.textPrimary
        f5.b(
            "Inaam Mela main\nKhushamdeed!",
            null,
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
            n1.H_2(
                textColor,
                fontSize,
                fontWeight,
                null,
                fontFamily, 0L,
                null, 3,
                0L, 16744408
            ),
            p1,
            6,
            0,
            65534
        )
        // The inner node repeats the emit steps above with the c0.j_2.e policy and a plain
        // Modifier; the indicator, the error and the player view below become its children in this
        // order.
        val boxMeasure = c0.j_2.e(F0.b_2.a_2.a, false)
        val compoundKey2 = p1.H()
        val localMap2 = p1.D()
        val composed2 = androidx.compose.ui.c_2.c(p1, Modifier)
        if (p1.x() !is t0.e_2) {
            Kq.G0_2.n()
            throw NullPointerException()
        }
        p1.t()
        if (p1.n()) {
            p1.v(nodeFactory)
        } else {
            p1.E()
        }
        k1_2.a(p1, boxMeasure, setMeasurePolicy)
        k1_2.a(p1, localMap2, setLocalMap)
        if (p1.n() || p1.f() != compoundKey2) {
            p1.G(compoundKey2)
            p1.d(compoundKey2, setCompoundKey)
        }
        k1_2.a(p1, composed2, setModifier)
        val boxScope = androidx.compose.foundation.layout.d_2.a
        val size3 = androidx.compose.foundation.layout.i_2.c
        LoadingIndicator(54, p1, size3, true)
        p1.N(-1596540376)
        // ConnectionError, placed through boxScope.a with F0.b_2.a_2.e, is added only when
        // NetworkUtils.isConnected returns false; the loading indicator is emitted either way.
        if (!NetworkUtils.isConnected(context)) {
            ConnectionError(boxScope.a(size3, F0.b_2.a_2.e), p1, 0)
        }
        p1.F()
        val playerView = me.l_2(p1.O(AndroidCompositionLocals_androidKt.b_4) as Context)
        p1.N(-1596523567)
        val viewChanged = p1.l(playerView)
        val videoId = videoId
        // The keys are joined with or rather than ||, so every p1.l and p1.M call still runs and
        // sees its argument even after an earlier one reports a change.
        val inputsChanged = viewChanged or p1.M(videoId) or p1.M(isPlaying)
        val handler = viewModel
        val game = inputsChanged or p1.M(handler)
        var factory = p1.f()
        if (game || factory == empty) {
            factory = PlayerViewFactory(handler, videoId, playerView, isPlaying)
            p1.G(factory)
        }
        @Suppress("UNCHECKED_CAST")
        val factoryBlock = factory as (Context) -> me.l_2
        p1.F()
        // The viewinterop call receives factoryBlock and size3, so the Android view in the inner
        // node comes from PlayerViewFactory.
        androidx.compose.ui.viewinterop.a_2.a(factoryBlock, size3, null, p1, 48, 4)
        val constraints = Unit
        p1.N(-1596443515)
        // The effect block is rebuilt only when p1.l reports a different playerView, while the key
        // given to t0.O_2.c is the constant Unit.
        val disposeChanged = p1.l(playerView)
        var disposeEffect = p1.f()
        if (disposeChanged || disposeEffect == empty) {
            disposeEffect = PlayerDisposeEffect(playerView, 0)
            p1.G(disposeEffect)
        }
        @Suppress("UNCHECKED_CAST")
        val disposeBlock = disposeEffect as (Any) -> t0.K_2
        p1.F()
        t0.O_2.c(constraints, disposeBlock, p1)
        // These two closes match the two p1.t() calls above, inner node first.
        p1.L()
        p1.L()
    }
}
