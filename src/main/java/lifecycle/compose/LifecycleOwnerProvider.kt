/*
 * Supplies LocalLifecycleOwner, which is null unless something provides it, and
 * currentLifecycleOwner, which reads it and falls back to n0_2.a on the View from
 * AndroidCompositionLocals_androidKt.f_4.
 */
package lifecycle.compose

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.l0_2
import androidx.lifecycle.n0_2
import t0.M_2
import t0.v_2

val LocalLifecycleOwner: M_2<l0_2?> = v_2.c(NoLifecycleOwner)

fun currentLifecycleOwner(composer: Composer): l0_2? {
    composer.e(-584162872)
    var owner = composer.O(LocalLifecycleOwner) as l0_2?
    if (owner == null) {
        // Nothing provided: fall back to the owner attached to the current view
        composer.e(1382572291)
        owner = n0_2.a(composer.O(AndroidCompositionLocals_androidKt.f_4) as View)
        composer.K()
    }
    // Pairs with the e() at entry; the fallback branch pairs its own e() with the K() inside it.
    composer.K()
    return owner
}
