/*
 * RoundedBox folds per-argument change flags from calculateI2 into one mask, runs its modifier
 * call chain unless that mask marks every argument unchanged and restartComposer.u() returns true,
 * and stores a closure that reruns it.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun RoundedBox(
    width: Float,
    height: Float,
    cornerRadius: Float,
    color: Long,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.r(486887947)

    var i2 = calculateI2(changed, cornerRadius, restartComposer, height, width, color, modifier)

    // Mask 9363 keeps bit 0 plus the low flag bit of each argument; with changed 0 and nothing
    // changed, i2 is 2+16+128+1024+8192 = 9362, and only then is u() consulted.
    if (i2 and 9363 != 9362 || !restartComposer.u()) {

        c0.j_2.a(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.i_2.f(
                    androidx.compose.foundation.layout.i_2.o(modifier, width),
                    height
                ),
                color,
                j0.g_2.b(cornerRadius)
            ), restartComposer, 0
        )

    } else {
        restartComposer.A()
    }
    val scopeUpdateScope = restartComposer.Z() ?: return
    // Passing changed or 1 sets bit 0, so the rerun never matches 9362 and always takes the first
    // branch.
    val closure = { composer2: Composer, i3: Int ->
        RoundedBox(
            width,
            height,
            cornerRadius,
            color,
            modifier,
            composer2,
            changed or 1
        )
    }
    scopeUpdateScope.d = closure
}

// Adds a changed/unchanged flag for each parameter whose state the caller did not pass in
private fun calculateI2(
    changed: Int,
    cornerRadius: Float,
    composer: androidx.compose.runtime.a_2,
    height: Float,
    width: Float,
    color: Long,
    modifier: Modifier
): Int {
    var i = changed
    // Width owns bits 1 and 2; a nonzero pair from the caller is kept as given, otherwise 4 or 2
    // is added.
    if (changed and 6 == 0) {
        i = changed or if (composer.changed(width)) 4 else 2
    }
    if (changed and 48 == 0) {
        i = i or if (composer.changed(height)) 32 else 16
    }
    if (changed and 384 == 0) {
        i = i or if (composer.changed(cornerRadius)) 256 else 128
    }
    if (changed and 3072 == 0) {
        i = i or if (composer.changed(color)) 2048 else 1024
    }
    if (changed and 24576 == 0) {
        i = i or if (composer.M(modifier)) 16384 else 8192
    }
    return i
}
