/*
 * Declares the app's font resources as Compose Font objects and bundles them into two FontFamily
 * values, which the other theme objects pass as fontFamily: headingStyles with five weights and
 * buttonStyles with three. The four FontWeight fields at the end stand apart and neither family
 * uses them.
 */
package app.ui.theme4

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object TextStyleSet {
    @JvmField
    val headingStyle: Font = Font(2131296261, FontWeight.W500)
    @JvmField
    val subheadingStyle: Font = Font(2131296262, FontWeight.W600)
    @JvmField
    val bodyStyle: Font = Font(2131296263, FontWeight.W300)
    @JvmField
    val captionStyle: Font = Font(2131296264, FontWeight.W200)
    @JvmField
    val labelStyle: Font = Font(2131296265, FontWeight.W400)
    /**
     * Compose picks the member whose weight best matches the request, so W600 gets subheadingStyle
     * and W300 gets bodyStyle.
     */
    @JvmField
    val headingStyles: FontFamily = FontFamily(headingStyle, subheadingStyle, bodyStyle, captionStyle, labelStyle)

    @JvmField
    val buttonStyle: Font = Font(2131296266, FontWeight.W400)
    @JvmField
    val hintStyle: Font
    @JvmField
    val buttonStyles: FontFamily

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below buttonStyle's declaration for buttonStyle to be set when the family is built.
     */
    init {
        // Only part of the button family, not kept as its own field.
        val buttonHoverStyle: Font = Font(2131296267, FontWeight.W300)
        hintStyle = Font(2131296268, FontWeight.W200)
        buttonStyles = FontFamily(buttonStyle, buttonHoverStyle, hintStyle)
    }

    @JvmField
    val headingWeight: FontWeight = FontWeight.W300
    @JvmField
    val subheadingWeight: FontWeight = FontWeight.W400
    @JvmField
    val bodyWeight: FontWeight = FontWeight.W500
    @JvmField
    val captionWeight: FontWeight = FontWeight.W600
}
