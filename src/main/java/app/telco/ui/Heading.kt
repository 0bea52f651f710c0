/*
 * Draws one heading: the text returned by Jb.a_2.k for id 2132018156, in the theme's medium title
 * style, passed to f5.b with a modifier built from i_2.d (fraction 1.0) and g_2.j (spacingLarge).
 */
package app.telco.ui

import androidx.compose.runtime.Composer
import theme.AppDimens
import q0.f5
import theme.AppTheme

fun Heading(composer: Composer, changed: Int) {
    val restartComposer = composer.r(-585885541)
    if (changed == 0 && restartComposer.u()) {
        restartComposer.A()
    } else {
        val text = Jb.a_2.k(restartComposer, 2132018156)
        val style = AppTheme.current(restartComposer).titleStyles.medium
        val fillModifier = androidx.compose.foundation.layout.i_2.d(androidx.compose.ui.e_2.a_2.a, 1.0f)
        f5.b(
            text, androidx.compose.foundation.layout.g_2.j(fillModifier, 0.0f, AppDimens.spacingLarge, 0.0f, 0.0f, 13), 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, style, restartComposer, 0, 0, 65532
        )
    }
    // Whether the body ran or was skipped, a non-null Z() result gets a lambda that calls Heading
    // again with changed or 1 passed through B1.m_2.n.
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { nestedComposer: Composer, _: Int ->
            Heading(nestedComposer, B1.m_2.n(changed or 1))
        }
    }
}
