/*
 * The activity builds one WalletTheme in getThemeContent. Because its field is typed as the
 * AppTypography object, the typography can only be that one object, while colour, shapes and icons
 * can vary.
 */
package wallet

import androidx.compose.ui.graphics.Color
import designsystem.CornerShapes
import icons.WalletIcons
import theme.AppTypography

/** What the wallet screens are drawn with; the hosting activity supplies it. */
data class WalletTheme(
    val primary: Color,
    val typography: AppTypography,
    val shapes: CornerShapes,
    val icons: WalletIcons,
)

/** Implemented by the activity hosting the wallet screens. */
interface WalletThemeProvider {
    fun getThemeContent(): WalletTheme
}
