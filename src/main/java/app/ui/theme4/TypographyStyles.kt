/*
 * Defines one Material Typography for the app, with every role built from TextStyleSet's families
 * or from single-font families over the same resource ids. The typography is exposed as a static
 * field, as a static getter and through three shortcut properties. Each shortcut reads the shared
 * value on every access, so all of them return the same style instances as the typography itself.
 */
package app.ui.theme4

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The order of entries is the order the Typography constructor expects, so swapping two entries swaps
 * their roles in the typography.
 */
object TypographyStyles {

    /**
     * Font choice follows Compose weight matching. h1 to h3 ask buttonStyles for W400 and get
     * buttonStyle, and body2 asks headingStyles for W200 and gets captionStyle. caption asks for
     * W900, which no member has, so it falls to the heaviest one, subheadingStyle at W600. Line
     * heights stay near 1.21 times the font size: 16 to 19.36, 14 to 16.94, and 12 to 14.52.
     */
    @JvmField
    public val typography: Typography = Typography(
        h1 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.W400, fontFamily = TextStyleSet.buttonStyles),
        h2 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.W400, fontFamily = TextStyleSet.buttonStyles),
        h3 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.W400, fontFamily = TextStyleSet.buttonStyles),
        h4 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W300, fontFamily = FontFamily(Font(2131296263, FontWeight.W400)), letterSpacing = 2.14.sp),
        h5 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W300, fontFamily = TextStyleSet.headingStyles),
        h6 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W300, fontFamily = FontFamily(Font(2131296264, FontWeight.W300))),
        subtitle1 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W300, fontFamily = FontFamily(Font(2131296264, FontWeight.W300)), letterSpacing = 0.16.sp),
        subtitle2 = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.W300, fontFamily = TextStyleSet.headingStyles),
        body1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W300, fontFamily = TextStyleSet.headingStyles, lineHeight = 19.36.sp),
        body2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W200, fontFamily = TextStyleSet.headingStyles),
        button = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.W500, fontFamily = FontFamily(Font(2131296263, FontWeight.W500)), letterSpacing = 1.2.sp, lineHeight = 16.94.sp),
        caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W900, fontFamily = TextStyleSet.headingStyles, letterSpacing = 0.16.sp, lineHeight = 14.52.sp),
        overline = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W300, fontFamily = TextStyleSet.headingStyles),
    )

    /** The body, caption and button roles, for screens that read them without the scale. */
    val body: TextStyle get() = typography.body1
    val caption: TextStyle get() = typography.caption
    val buttonLabel: TextStyle get() = typography.button

    /**
     * Returns the same instance as the typography field, for Java callers that expect a getter
     * method.
     */
    @JvmStatic
    fun getTypography(): Typography {
        return typography
    }
}
