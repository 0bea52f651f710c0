/*
 * Shows a location string in upper case with a caption-based style, on AppColors.labelBackground,
 * inside a modifier chain sized from AppDimens. The changed flags are merged with M() results for
 * the location and the modifier companion to decide whether the body may be skipped, and
 * LocationLabelLambda is then registered as the restart callback.
 */
package app.telco.ui

import M0.j0_2
import M0.l1_2
import androidx.compose.runtime.Composer
import theme.AppColors
import theme.AppDimens
import java.util.Locale
import q0.f5
import theme.AppTheme

fun LocationLabel(location: String, composer: Composer, changed: Int) {
    val companion = androidx.compose.ui.e_2.a_2.a
    val restartComposer = composer.r(-1759548261)
    val dirty = if ((changed and 0xe) == 0) {
        (if (restartComposer.M(location)) 4 else 2) or changed
    } else {
        changed
    }
    val dirtyWithModifier = if ((changed and 0x70) == 0) dirty or (if (restartComposer.M(companion)) 32 else 16) else dirty
    // Worked case with changed = 0: M(location) false gives 2, M(companion) false adds 16, so 18
    // and 0x5b = 18 and u() decides the skip; M(location) true gives 20, and 20 and 0x5b = 16, so
    // the label is drawn.
    if ((dirtyWithModifier and 0x5b) == 18 && restartComposer.u()) {
        restartComposer.A()
    } else {
        val d = AppDimens.spacingSmall
        val modifier = androidx.compose.foundation.layout.g_2.g(
            androidx.compose.foundation.a_2.b(
                Ca.k.e(companion, j0.g_2.d(d, 0.0f, 0.0f, d, 6)),
                AppColors.labelBackground,
                l1_2.a
            ),
            AppDimens.spacingMedium,
            AppDimens.spacingXSmall
        )
        // Locale.ROOT keeps the upper-casing the same on every device locale.
        val text = location.uppercase(Locale.ROOT)
        val style = n1.H_2.a(AppTheme.current(restartComposer).bodyStyles.caption, 0L, 0L, null, null, B1.w_2.p(2.14), null, 0L, 4194175)
        val fontSize = B1.w_2.q(10)
        f5.b(text, modifier, j0_2.e, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, restartComposer, 3456, 0, 65520)
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = LocationLabelLambda(location, changed)
    }
}
