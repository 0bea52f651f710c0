/*
 * Hands the value j1.d_2.a builds from 2131231619 and the modifier to X.T_2.a, but only when
 * visible is true, and records how to run again with the same arguments.
 */
package app.campaign.ladder

import androidx.compose.runtime.Composer

fun showIcon(changed: Int, composer: Composer, modifier: androidx.compose.ui.e_2, visible: Boolean) {
    val restartComposer = composer.r(1817745162)
    var dirty: Int = if (changed and 6 == 0) {
        (if (restartComposer.c(visible)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (restartComposer.M(modifier)) 0x20 else 0x10)
    }

    // Masking dirty with 0x13 tests bit 0 and the low bit of each argument's pair. For example,
    // changed 0 with c and M both false gives 2 or 0x10 = 18, so A() runs if u() is also true.
    if (dirty and 0x13 == 18 && restartComposer.u()) {
        restartComposer.A()
    } else if (visible) {
        X.T_2.a(
            j1.d_2.a(2131231619, restartComposer, 0),
            "",
            modifier,
            null,
            null,
            0.0f,
            null,
            restartComposer,
            dirty shl 3 and 0x380 or 0x30,
            120
        )
    }

    // The restart object gets the caller's original changed value, not the computed dirty.
    val recomposeScope = restartComposer.Z()
    if (recomposeScope != null) {
        recomposeScope.d = ShowIconRestart(changed, modifier, visible)
    }
}
