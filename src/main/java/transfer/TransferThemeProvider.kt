/*
 * Bundles the transfer screens' colour, typography, shapes and icons into one data class that the
 * activity builds in createTransferConfig. The typography field's type is the AppTypography object
 * itself, so the only value it can hold is that single object.
 */
package transfer

import androidx.compose.ui.graphics.Color
import designsystem.CornerShapes
import designsystem.TransferIcons
import theme.AppTypography

/** What the transfer screens are drawn with; the hosting activity supplies it. */
data class TransferTheme(
    val primary: Color,
    val typography: AppTypography,
    val shapes: CornerShapes,
    val icons: TransferIcons,
)

/** Implemented by the activity hosting the transfer screens. */
interface TransferThemeProvider {
    fun createTransferConfig(): TransferTheme
}
