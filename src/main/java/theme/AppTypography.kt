/*
 * Every style comes from one private helper, so each uses the app's primary family at a given size
 * and weight. Line height is six sp above the size unless another value is passed. Many names are
 * aliases that hold the same style object or an equal one. FontWeights reads the three weight
 * fields. The typography value rebuilds the Material 3 default scale with only the font family
 * swapped, so its sizes are Material's own, not the ones set here.
 */
package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles, by the names the screens use (and under the names TextStyles and
 * AppTextStyles). All are set in the app font; colour is left to the caller except for hints.
 */
object AppTypography {
    /**
     * Read once when the object initialises. Every style below and the Material 3 scale share this
     * family, so changing it restyles all of them.
     */
    private val family = AppFonts.primary

    val bodyWeight = FontWeight.Normal
    val buttonWeight = FontWeight.Medium
    val titleWeight = FontWeight.SemiBold
    val bodyFont = AppFonts.regular

    /**
     * The line height defaults to size plus six: style(14, FontWeight.Normal) gives 14.sp text on
     * a 20.sp line. No style here passes its own lineHeight.
     */
    private fun style(size: Int, weight: FontWeight, lineHeight: Int = size + 6) =
        TextStyle(fontFamily = family, fontWeight = weight, fontSize = size.sp, lineHeight = lineHeight.sp)

    // Headings
    val h1 = style(32, FontWeight.Bold)
    val h3 = style(24, FontWeight.Bold)
    val h6 = style(18, FontWeight.SemiBold)
    val titleLarge = style(16, FontWeight.SemiBold)
    val headlineMedium = style(20, FontWeight.SemiBold)
    val title = style(18, FontWeight.SemiBold)
    val sectionTitle = style(16, FontWeight.SemiBold)
    val toolbarTitle = style(18, FontWeight.SemiBold)
    val subtitle1 = style(16, FontWeight.Medium)
    val h4 = style(22, FontWeight.SemiBold)
    val h5 = style(20, FontWeight.SemiBold)
    val subtitle2 = style(14, FontWeight.Medium)

    // Body
    val body1 = style(16, FontWeight.Normal)
    val body2 = style(14, FontWeight.Normal)
    val body = style(14, FontWeight.Normal)
    val bodyText = style(14, FontWeight.Normal)
    val bodyMedium = style(14, FontWeight.Normal)
    val bodySmall = style(12, FontWeight.Normal)
    val caption = style(12, FontWeight.Normal)
    /**
     * The only style that carries a colour. copy keeps the 14.sp text on a 20.sp line and adds
     * AppColors.hint.
     */
    val hint = style(14, FontWeight.Normal).copy(color = AppColors.hint)
    val priceText = style(16, FontWeight.SemiBold)

    // Labels, buttons and chips
    val label = style(12, FontWeight.Medium)
    val labelStyle = style(12, FontWeight.Medium)
    val labelSmall = style(11, FontWeight.Medium)
    val badge = style(10, FontWeight.SemiBold)
    val button = style(14, FontWeight.Medium)
    val buttonText = style(14, FontWeight.Medium)
    val chipLabel = style(12, FontWeight.Medium)
    /**
     * A property named ChipLabel would get the JVM getter getChipLabel, which clashes with
     * chipLabel's getter, so this one is renamed on the JVM. Kotlin callers still write ChipLabel.
     */
    @get:JvmName("getChipLabelToken")
    val ChipLabel = chipLabel
    val chipText = style(12, FontWeight.Normal)
    val countStyle = style(12, FontWeight.SemiBold)
    val countdownStyle = style(14, FontWeight.SemiBold)

    // Some screens name the Material 2 roles by their field letters (a = h1 ... m = overline).
    val c = h3
    val d = h4
    val e = h5
    val f = h6
    val g = subtitle1
    val h = subtitle2
    val l = caption

    // Sizes for text that takes only a size (also imported as FontSizes)
    val captionSize = 12.sp
    val labelSize = 12.sp
    val countSize = 14.sp

    /** Title and body pair for bars and fields. */
    class Styles(val title: TextStyle, val body: TextStyle)

    /**
     * Holds the title style (18.sp SemiBold) and the body style (14.sp Normal) as instances taken
     * when the object initialises.
     */
    val styles = Styles(title = title, body = body)

    /** The Material 3 scale in the app font, for callers that take a role from it. */
    val typography: Typography = Typography().let { base ->
        Typography(
            displayLarge = base.displayLarge.copy(fontFamily = family),
            displayMedium = base.displayMedium.copy(fontFamily = family),
            displaySmall = base.displaySmall.copy(fontFamily = family),
            headlineLarge = base.headlineLarge.copy(fontFamily = family),
            headlineMedium = base.headlineMedium.copy(fontFamily = family),
            headlineSmall = base.headlineSmall.copy(fontFamily = family),
            titleLarge = base.titleLarge.copy(fontFamily = family),
            titleMedium = base.titleMedium.copy(fontFamily = family),
            titleSmall = base.titleSmall.copy(fontFamily = family),
            bodyLarge = base.bodyLarge.copy(fontFamily = family),
            bodyMedium = base.bodyMedium.copy(fontFamily = family),
            bodySmall = base.bodySmall.copy(fontFamily = family),
            labelLarge = base.labelLarge.copy(fontFamily = family),
            labelMedium = base.labelMedium.copy(fontFamily = family),
            labelSmall = base.labelSmall.copy(fontFamily = family),
        )
    }
}
