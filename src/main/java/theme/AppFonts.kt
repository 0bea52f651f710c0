/*
 * Loads the Inter faces and one Montserrat face as resource fonts, aliases them by role and groups
 * them into families, so Compose can pick a face by weight.
 */
package theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import bazaar.tech.com.R

/**
 * The app's fonts, by role. Each is one face of the Inter family (Montserrat for the one caller that
 * names it) loaded from the app's font resources.
 */
object AppFonts {
    val regular = Font(R.font.inter_regular, FontWeight.Normal)
    val medium = Font(R.font.inter_medium, FontWeight.Medium)
    val semiBold = Font(R.font.inter_semi_bold, FontWeight.SemiBold)
    val bold = Font(R.font.inter_bold, FontWeight.Bold)
    /**
     * montserrat stays out of primary, so a screen must use it directly or through fontFamilyOf.
     */
    val montserrat = Font(R.font.montserrat_regular, FontWeight.Normal)

    val bodyFont = regular
    val noteFont = regular
    val labelFont = medium
    val label = medium
    val badgeFont = medium
    val headingFont = semiBold
    val valueFont = semiBold
    val amount = semiBold
    val counterFont = semiBold
    val totalFont = bold

    /** The whole family, so a weight given on the text picks the matching face. */
    val primary = FontFamily(regular, medium, semiBold, bold)
    /**
     * With only SemiBold and Bold in this family, a request for any other weight gets the closer
     * of those two faces.
     */
    val titleFontFamily = FontFamily(semiBold, bold)
}

/** A family made of the one font. */
fun fontFamilyOf(font: Font): FontFamily = FontFamily(font)
