/*
 * Groups four theming values in a data class, so two themes built from equal values compare equal.
 * Building the theme is left to whatever class implements the provider.
 */
package balance

import androidx.compose.ui.graphics.Color
import designsystem.CornerShapes
import icons.BalanceIcons
import theme.AppTypography

/** What the balance screens are drawn with; the hosting activity supplies it. */
data class BalanceTheme(
    val primary: Color,
    val typography: AppTypography,
    val shapes: CornerShapes,
    val icons: BalanceIcons,
)

/** Implemented by the activity hosting the balance screens. */
interface BalanceThemeProvider {
    fun createBalanceConfig(): BalanceTheme
}
