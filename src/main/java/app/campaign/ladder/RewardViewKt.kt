/*
 * Draws a reward chip inside a constraint layout. The card is placed by ConstrainAnchors, given a
 * shaped outline in color, padded, and holds a row with the title and the reward label. showReward
 * first folds each argument's changed state into dirty, using bit pairs at 0x6, 0x30, 0x180, 0xC00
 * and 0x6000. It then reuses the measurer, layout scope, remeasure state and size reporter through
 * composer slots, and calls onMeasured through LayoutSizeReporter. The inner content lambda shares
 * measurer and layoutScope with the outer call.
 */
package app.campaign.ladder

import Kq.G0_2

import androidx.compose.runtime.Composer

import c0.v0_2

import t0.j1_2
import t0.k1_2

@Suppress("UNCHECKED_CAST")
fun showReward(
    modifier: androidx.compose.ui.e_2,
    title: String,
    reward: String,
    color: Long,
    onMeasured: ((Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer.r(-721207961)
    // Each argument gets two bits, starting at bit 1. If the caller left a pair at zero, M, j or l
    // decides between the high bit (changed) and the low bit (unchanged). For example, a modifier
    // that M reports as changed sets 4.
    var dirty: Int = if (changed and 6 == 0) {
        (if (restartComposer.M(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 48 == 0) {
        dirty = dirty or (if (restartComposer.M(title)) 0x20 else 0x10)
    }
    if (changed and 384 == 0) {
        dirty = dirty or (if (restartComposer.M(reward)) 0x100 else 0x80)
    }
    if (changed and 3072 == 0) {
        dirty = dirty or (if (restartComposer.j(color)) 0x800 else 0x400)
    }
    // Bit 16 of defaults means onMeasured was omitted. Both 0x2000 and 0x4000 are then set, and
    // the callback is forced to null below whatever was passed.
    val callbackDefault: Int = defaults and 16
    var callback: ((Int) -> Unit)? = onMeasured
    if (callbackDefault != 0) {
        dirty = dirty or 24576
    } else if (changed and 24576 == 0) {
        dirty = dirty or (if (restartComposer.l(onMeasured)) 0x4000 else 0x2000)
    }

    // 9363 is 0x2000+0x400+0x80+0x10+0x2+0x1. The test passes only when bit 0 is clear and each of
    // the five pairs has its low bit set. For example, all unchanged gives
    // 2+0x10+0x80+0x400+0x2000 = 9362. Skipping also needs u() to be true.
    if (dirty and 9363 == 9362 && restartComposer.u()) {
        restartComposer.A()
    } else {
        if (callbackDefault != 0) {
            callback = null
        }

        restartComposer.N(752440134)
        // This is true only when bits 0xE000 equal exactly 0x4000. When the default is used, both
        // 0x2000 and 0x4000 are set, so the reporter is not rebuilt for that reason.
        val callbackChanged = dirty and 57344 == 16384
        var sizeReporter = restartComposer.f()
        val empty = Composer.a_2.a
        if (callbackChanged || sizeReporter == empty) {
            sizeReporter = LayoutSizeReporter(callback)
            restartComposer.G(sizeReporter)
        }
        restartComposer.X(false)
        val positionedModifier = androidx.compose.ui.layout.c_2.a(modifier, sizeReporter as Function1<Any?, Unit>)
        restartComposer.e(-270267587)
        restartComposer.e(-3687241)
        var measurerValue = restartComposer.f()
        if (measurerValue == empty) {
            measurerValue = H1.B_2()
            restartComposer.G(measurerValue)
        }
        restartComposer.X(false)
        val measurer = measurerValue as H1.B_2
        restartComposer.e(-3687241)
        var layoutScopeValue = restartComposer.f()
        if (layoutScopeValue == empty) {
            layoutScopeValue = H1.p_2()
            restartComposer.G(layoutScopeValue)
        }
        restartComposer.X(false)
        val layoutScope = layoutScopeValue as H1.p_2
        restartComposer.e(-3687241)
        var remeasureState = restartComposer.f()
        if (remeasureState == empty) {
            remeasureState = Ga.s_2.l(false, j1_2.a)
            restartComposer.G(remeasureState)
        }
        restartComposer.X(false)
        val policy = H1.n_2.f(layoutScope, remeasureState as t0.n0_2, measurer, restartComposer)
        val measurePolicy = policy.first as c1.L_2
        val onHelpersChanged = policy.second as () -> Unit

        // This makes the same call as SemanticsSetter, written as a lambda over the shared
        // measurer.
        val semanticsBlock = { semantics: l1.z_2 ->
            H1.E_2.a(semantics, measurer)
        }

        val content: (Composer, Int) -> Unit = { contentComposer, contentChanged ->
            if (contentChanged and 11 xor 2 == 0 && contentComposer.u()) {
                contentComposer.A()
            } else {
                // b is captured before the children are built and compared at the end to decide
                // whether onHelpersChanged runs.
                val helpersHashCode = layoutScope.b
                val cardRef = C.Q_2.b(layoutScope, contentComposer, -1218645297).`this$0`.h()
                val modifierCompanion = androidx.compose.ui.e_2.a_2.a
                contentComposer.N(-1424782088)
                // ConstrainAnchors is a singleton with no inputs, so it is stored once and only
                // replaced while the slot holds the sentinel.
                var cardConstraints = contentComposer.f()
                if (cardConstraints == Composer.a_2.a) {
                    cardConstraints = ConstrainAnchors
                    contentComposer.G(cardConstraints)
                }
                contentComposer.F()
                val constrainedCard = H1.p_2.g(modifierCompanion, cardRef, cardConstraints as (H1.g_2) -> Unit)
                // The corner value 90f builds two shapes. One goes to X.m_2.a with width 2f and
                // color, and the other goes to foundation.a_2.b with Ng.a_2.p.
                val cornerSize = 90f
                val borderShape = j0.g_2.b(cornerSize)
                val cardModifier = androidx.compose.foundation.a_2.b(
                    X.m_2.a(constrainedCard, 2f, color, borderShape),
                    Ng.a_2.p,
                    j0.g_2.b(cornerSize),
                )
                val horizontalPadding = 8f
                val verticalPadding = 4f
                val paddedCard = androidx.compose.foundation.layout.g_2.i(
                    cardModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
                )
                val boxPolicy = c0.j_2.e(F0.b_2.a_2.a, false)
                val boxHash = contentComposer.H()
                val boxLocals = contentComposer.D()
                val boxModifier = androidx.compose.ui.c_2.c(contentComposer, paddedCard)
                val nodeFactory = e1.g_2.a_2.b_4
                // If x() is not a t0.e_2, G0_2.n() runs and a NullPointerException is thrown. Node
                // setup below therefore only proceeds with a t0.e_2.
                if (contentComposer.x() !is t0.e_2) {
                    G0_2.n()
                    throw NullPointerException()
                }
                contentComposer.t()
                if (contentComposer.n()) {
                    contentComposer.v(nodeFactory)
                } else {
                    contentComposer.E()
                }

                val setMeasurePolicy = e1.g_2.a_2.g_4
                k1_2.a(contentComposer, boxPolicy, setMeasurePolicy)
                val setLocals = e1.g_2.a_2.f_4
                k1_2.a(contentComposer, boxLocals, setLocals)
                val setHash = e1.g_2.a_2.j
                // C.j_2.e runs for a new node (n() true), or when the stored value differs from
                // boxHash.
                if (contentComposer.n() || contentComposer.f() != boxHash) {
                    C.j_2.e(boxHash, contentComposer, boxHash, setHash)
                }
                val setModifier = e1.g_2.a_2.d_4
                k1_2.a(contentComposer, boxModifier, setModifier)

                val rowAlignment = F0.b_2.a_2.n
                // The row arrangement uses spacing 10f with rowAlignment, and F0.b_2.a_2.k goes in
                // the second argument.
                val rowPolicy = v0_2.b(
                    c0.d_2.i_2(10f, true, c0.f_2(rowAlignment)),
                    F0.b_2.a_2.k,
                    contentComposer,
                    54
                )
                val rowHash = contentComposer.H()
                val rowLocals = contentComposer.D()
                val rowModifier = androidx.compose.ui.c_2.c(contentComposer, modifierCompanion)
                if (contentComposer.x() !is t0.e_2) {
                    G0_2.n()
                    throw NullPointerException()
                }
                contentComposer.t()
                if (contentComposer.n()) {
                    contentComposer.v(nodeFactory)
                } else {
                    contentComposer.E()
                }

                // The row reuses the node factory and the three setters taken from e1.g_2.a_2 for
                // the box, in the same order.
                k1_2.a(contentComposer, rowPolicy, setMeasurePolicy)
                k1_2.a(contentComposer, rowLocals, setLocals)
                if (contentComposer.n() || contentComposer.f() != rowHash) {
                    C.j_2.e(rowHash, contentComposer, rowHash, setHash)
                }
                k1_2.a(contentComposer, rowModifier, setModifier)

                rewardTitle(title, null, null, null, null, contentComposer, 0, 30)
                val rewardModifier = androidx.compose.foundation.layout.g_2.j(
                    modifierCompanion, 0.0f, 0.0f, Ng.b_2.c, 0.0f, 11
                )
                rewardLabel(reward, rewardModifier, null, null, null, contentComposer, 0, 28)
                // There is one L() call for each of the two t() calls above, row first, then box,
                // followed by F() for the group opened with N.
                contentComposer.L()
                contentComposer.L()
                contentComposer.F()
                if (layoutScope.b != helpersHashCode) {
                    onHelpersChanged.invoke()
                }
            }
        }

        c1.A_2.a(
            l1.o_2.a(positionedModifier, false, semanticsBlock),
            B0.b_2.b(restartComposer, -819894182, content),
            measurePolicy,
            restartComposer,
            48
        )
        restartComposer.X(false)
    }

    val recomposeScope = restartComposer.Z()
    if (recomposeScope != null) {
        // The restart keeps callback after default handling, together with the caller's original
        // changed and defaults.
        recomposeScope.d = ShowRewardRestart(modifier, title, reward, color, callback, changed, defaults)
    }
}
