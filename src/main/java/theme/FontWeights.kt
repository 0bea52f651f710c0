/*
 * Re-exports AppTypography's three weight fields, so FontWeights.title and
 * AppTypography.titleWeight are always the same SemiBold.
 */
package theme

import androidx.compose.ui.text.font.FontWeight

/** The app's font weights by role (the weights of the AppTypography styles of the same role). */
object FontWeights {
    val body = AppTypography.bodyWeight
    val button = AppTypography.buttonWeight
    val title = AppTypography.titleWeight
}
