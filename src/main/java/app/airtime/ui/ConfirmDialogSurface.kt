/*
 * Passes the ConfirmDialog body, built from the same eight fields, as the content of F3_2.a, with
 * padding spacingLarge, a shape from j0.g_2.b(spacingSmall) and the colour j0_2.e. The same
 * changedFlags check as in ConfirmDialog can instead reduce the call to composer.A().
 */
package app.airtime.ui

import M0.j0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.AppDimens
import q0.F3_2

class ConfirmDialogSurface(
    val loading: Boolean,
    val iconRes: Int,
    val changed: Int,
    val message: String,
    val content: B0.a_2,
    val buttonText: String,
    val onConfirm: Function0<Unit>,
    val onNegative: Function0<Unit>?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if ((changedFlags and 0xb) == 2 && composer.u()) {
            composer.A()
        } else {
            val shape = j0.g_2.b(AppDimens.spacingSmall)
            val surfaceColor = j0_2.e
            val modifier = androidx.compose.foundation.layout.g_2.f(Modifier, AppDimens.spacingLarge)
            F3_2.a(
                modifier,
                shape,
                surfaceColor,
                0L,
                null,
                0.0f,
                B0.b_2.b(
                    composer,
                    -1638539244,
                    ConfirmDialog(loading, iconRes, changed, message, content, buttonText, onConfirm, onNegative)
                ),
                composer,
                1573248,
                56
            )
        }
    }
}
