package app.ui.theme3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Styles for a package detail view: one Color background plus seven TextStyle text styles.
 */
data class PackageDetail(
    val backgroundColor: Color,
    val titleStyle: TextStyle,
    val packageChargesStyle: TextStyle,
    val coinsTextStyle: TextStyle,
    val itemStyle: TextStyle,
    val itemValueStyle: TextStyle,
    val noteStyle: TextStyle,
    val packageDescriptionStyle: TextStyle
)
