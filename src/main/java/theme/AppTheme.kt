/*
 * Wraps screens in Material 2 and Material 3 themes coloured from AppColors and provides an
 * AppThemeValues model through the static LocalAppTheme. The AppTheme object holds fixed scales
 * built once from the token objects. AppThemeValues, whose defaults come from the same tokens and
 * partly from that object, is the model screens read from composition. Token edits therefore reach
 * both layers and both Material themes. formatAmount uses US grouping with at most two fraction
 * digits, so 1234.5 gives "1,234.5", which formatPillText turns into "Rs. 1,234.5".
 */
package theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.lightColors
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.NumberFormat
import java.util.Locale
import androidx.compose.material.MaterialTheme as Material2Theme
import androidx.compose.material.Shapes as Material2Shapes
import androidx.compose.material.Typography as Material2Typography
import androidx.compose.material3.MaterialTheme as Material3Theme

/**
 * The app's theme: one model of the colours, text styles, elevations and component styles the
 * Compose screens read, built from the tokens in AppColors, AppTypography, AppDimens and AppShapes.
 *
 * Screens read it in several forms, all leading here: AppTheme.current (or appTheme(),
 * LocalAppTheme.current) for the model provided around the screen, and AppTheme.typography /
 * AppTheme.colors / AppTheme.styles for the fixed scales. AppTheme { ... } provides it, together
 * with the Material 2 and Material 3 themes in the app's colours and font.
 */
object AppTheme {

    /** The model provided around the current screen. */
    val current: AppThemeValues
        /**
         * Reads the nearest provided model; when no AppTheme encloses the caller, it returns the
         * LocalAppTheme default model.
         */
        @Composable get() = LocalAppTheme.current

    /**
     * The same lookup as the property, for callers that prefer a call.
     */
    @Composable
    fun current(): AppThemeValues = LocalAppTheme.current

    /** For callers that hold the composer themselves. */
    @OptIn(InternalComposeApi::class)
    fun current(composer: Composer): AppThemeValues = composer.consume(LocalAppTheme)

    /** The type scale: groups of large, medium and regular styles, and the Material role names. */
    val typography = TypeScale()

    /**
     * The composer is ignored: every caller gets the one TypeScale built with the object.
     */
    fun typography(composer: Composer): TypeScale = typography

    /** Colour roles with their variants, and the label style that goes with them. */
    val colors = ColorRoles()

    /**
     * Like typography(composer), it returns the shared ColorRoles and ignores the composer.
     */
    fun colors(composer: Composer): ColorRoles = colors

    val styles = Styles()

    /**
     * Toolbar title style with textPrimary built in, created once when the object initialises.
     */
    val toolbarStyle = ToolbarStyle(textStyle = AppTypography.toolbarTitle.copy(color = AppColors.textPrimary))

    val borders = Borders()

    /**
     * The same 4 dp as AppDimens.labelPadding, copied once at initialisation.
     */
    val labelHorizontalPadding: Dp = AppDimens.labelPadding

    /** Amounts as the app shows them: grouped thousands, no fraction digits when whole. */
    @JvmStatic
    fun formatAmount(amount: Number): String =
        NumberFormat.getNumberInstance(Locale.US).apply { maximumFractionDigits = 2 }.format(amount)

    /** The text of an amount pill: "Rs. " and the amount (the ledger row puts its sign before it). */
    @JvmStatic
    fun formatPillText(amount: Number): String = "Rs. " + formatAmount(amount)

    /**
     * Three sizes of one kind of text; small is derived rather than stored.
     */
    class TextStyleGroup(val large: TextStyle, val medium: TextStyle, val regular: TextStyle) {
        // Built on every read from regular's font size minus 2 sp, so a 14 sp regular yields a 12
        // sp small with everything else unchanged.
        val small: TextStyle get() = regular.copy(fontSize = (regular.fontSize.value - 2).sp)
    }

    class TypeScale {
        /**
         * Large, medium and regular map to h3, h5 and h6; headline is the same group object, not a
         * copy.
         */
        val heading = TextStyleGroup(AppTypography.h3, AppTypography.h5, AppTypography.h6)
        val headline = heading
        val title = TextStyleGroup(AppTypography.titleLarge, AppTypography.title, AppTypography.sectionTitle)
        /**
         * Medium body is the regular body with Medium weight; large body is body1.
         */
        val body = TextStyleGroup(AppTypography.body1, AppTypography.body.copy(fontWeight = FontWeight.Medium), AppTypography.body)
        val label = TextStyleGroup(AppTypography.subtitle2, AppTypography.label, AppTypography.labelSmall)

        /**
         * This titleLarge is h4, not the AppTypography.titleLarge that title.large holds, so the
         * two routes can return different styles.
         */
        val titleLarge: TextStyle = AppTypography.h4
        val bodyMedium: TextStyle = AppTypography.bodyMedium
        val bodySmall: TextStyle = AppTypography.bodySmall
        val labelMedium: TextStyle = AppTypography.label
        /**
         * body with a fixed 14 sp size and bold weight, whatever body's own size is.
         */
        val body14Bold: TextStyle = AppTypography.body.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold)

        /** Text colours that go with the scale. */
        val colors = TextColors()
    }

    /**
     * The defaults give the primary, secondary and hint text colours; a caller can pass others.
     */
    class TextColors(
        val primary: Color = AppColors.textPrimary,
        val secondary: Color = AppColors.textSecondary,
        val hint: Color = AppColors.hint,
    )

    /**
     * main is the colour itself, light its pale tint and content the colour drawn on main; color
     * returns main.
     */
    class ColorVariants(val main: Color, val light: Color, val content: Color) {
        val color: Color get() = main
    }

    class CardColorRole(val background: Color, val border: Color)

    /**
     * Colour roles built once: brand is the primary instance itself, and primary, secondary and
     * error all use white content.
     */
    class ColorRoles {
        val primary = ColorVariants(AppColors.primary, AppColors.HighlightBackground, AppColors.onPrimary)
        val brand = primary
        val secondary = ColorVariants(AppColors.secondary, AppColors.ProfitBackground, AppColors.onPrimary)
        val error = ColorVariants(AppColors.error, AppColors.errorContainer, AppColors.onPrimary)
        val card = CardColorRole(AppColors.cardBackground, AppColors.cardBorder)
        val labelStyle: TextStyle = AppTypography.label.copy(color = AppColors.textSecondary)
    }

    /**
     * The three extra getters are aliases for callers that use Material-style names.
     */
    class ButtonStyle(val elevation: Dp, val background: Color, val content: Color) {
        val containerColor: Color get() = background
        val contentColor: Color get() = content
        val color: Color get() = background
    }

    /**
     * container fills the width and pads 16 dp on each side from screenPadding; row only fills the
     * width.
     */
    class HeadlineStyle(val container: Modifier, val row: Modifier)

    class CardStyle(val background: Color)

    class Styles {
        /**
         * Zero elevation, brand blue fill, white content.
         */
        val button = ButtonStyle(AppDimens.buttonElevation, AppColors.primary, AppColors.onPrimary)
        val typography = AppTypography.styles
        val headline = HeadlineStyle(
            container = Modifier.fillMaxWidth().padding(horizontal = AppDimens.screenPadding),
            row = Modifier.fillMaxWidth(),
        )
        val card = CardStyle(AppColors.cardBackground)
    }

    class ToolbarStyle(val textStyle: TextStyle)

    /**
     * 1 dp strokes matching the CardStyles defaults: cardBorder for cards, brand blue when
     * selected.
     */
    class Borders {
        val card = BorderStroke(1.dp, AppColors.cardBorder)
        val selected = BorderStroke(1.dp, AppColors.borderSelected)
    }
}

/** The text styles of the model. */
class ThemeTypography(
    val title: TextStyle = AppTypography.title,
    val subtitle: TextStyle = AppTypography.subtitle2.copy(color = AppColors.textSecondary),
    val label: TextStyle = AppTypography.label,
    val value: TextStyle = AppTypography.subtitle2,
    val caption: TextStyle = AppTypography.caption,
    val body: TextStyle = AppTypography.body,
    val bodyMedium: TextStyle = AppTypography.bodyMedium,
    val bodySmall: TextStyle = AppTypography.bodySmall,
    val bodyBold: TextStyle = AppTypography.body.copy(fontWeight = FontWeight.Bold),
    val action: TextStyle = AppTypography.button,
    val statusLabel: TextStyle = AppTypography.labelSmall,
    val labelStyle: TextStyle = AppTypography.labelStyle,
    val valueStyle: TextStyle = AppTypography.priceText,
    val headline: AppTheme.TextStyleGroup = AppTheme.typography.headline,
)

/** The colours of the model. */
class ThemeColors(
    val primary: Color = AppColors.primary,
    val secondary: Color = AppColors.textSecondary,
    val accent: Color = AppColors.accent,
    val background: Color = AppColors.background,
    val content: Color = AppColors.textPrimary,
    val text: Color = AppColors.textPrimary,
    val outline: Color = AppColors.outline,
    val detailLabel: Color = AppColors.labelText,
    val detailValue: Color = AppColors.textPrimary,
    val backgroundPrimary: Color = AppColors.primary,
)

/**
 * Holds a single colour; AppThemeValues uses it for primaryButton and accent.
 */
class ColorStyle(val color: Color)

class ContainerColors(val container: Color, val content: Color)

/**
 * none is fixed at 0 dp, button follows AppDimens.buttonElevation and card is a 2 dp literal.
 */
class Elevations(val none: Dp = 0.dp, val button: Dp = AppDimens.buttonElevation, val card: Dp = 2.dp)

/**
 * The dialog message uses the body style in messageText colour and actions use the button style
 * tinted primary; the modifier defaults to the empty Modifier.
 */
class DialogTextStyles(
    val messageStyle: TextStyle = AppTypography.body.copy(color = AppColors.messageText),
    val actionStyle: TextStyle = AppTypography.button.copy(color = AppColors.primary),
    val actionModifier: Modifier = Modifier,
)

/**
 * Cards default to a white fill, a grey 1 dp border, a brand blue 1 dp border when selected, 2 dp
 * elevation and a visible selection icon.
 */
class CardStyles(
    val background: Color = AppColors.cardBackground,
    val border: BorderStroke = BorderStroke(1.dp, AppColors.cardBorder),
    val selectedBorder: BorderStroke = BorderStroke(1.dp, AppColors.borderSelected),
    val elevation: Dp = 2.dp,
    val showSelectionIcon: Boolean = true,
)

class ThemeModifiers(val base: Modifier = Modifier)

class TextStyles(val body: TextStyle = AppTypography.body)

/**
 * caption returns small, so the two names always give the same style.
 */
class SizedStyles(val large: TextStyle, val medium: TextStyle, val small: TextStyle) {
    val caption: TextStyle get() = small
}

/**
 * showErrorIcon defaults to true; a screen turns it off by passing false in the provided model.
 */
class ThemeFlags(val showErrorIcon: Boolean = true)

class ThemeStrings(val optionName: String = "")

/**
 * Transaction values use subtitle2 in textPrimary colour.
 */
class TransactionDetailStyles(val valueStyle: TextStyle = AppTypography.subtitle2.copy(color = AppColors.textPrimary))

/**
 * The theme model provided around each screen (LocalAppTheme). Every value has the app's default,
 * so a screen without a provider still renders in the app's look.
 */
class AppThemeValues(
    val typography: ThemeTypography = ThemeTypography(),
    val colors: ThemeColors = ThemeColors(),
    val elevations: Elevations = Elevations(),
    val dialogText: DialogTextStyles = DialogTextStyles(),
    val primaryButton: ColorStyle = ColorStyle(AppColors.primary),
    val accent: ColorStyle = ColorStyle(AppColors.accent),
    val cards: CardStyles = CardStyles(),
    val cardColors: ContainerColors = ContainerColors(AppColors.cardBackground, AppColors.textPrimary),
    val modifiers: ThemeModifiers = ThemeModifiers(),
    val textStyles: TextStyles = TextStyles(),
    val colorsPalette: ThemeColors = colors,
    val bodyStyles: SizedStyles = SizedStyles(AppTypography.body1, AppTypography.body, AppTypography.caption),
    val titleStyles: SizedStyles = SizedStyles(AppTypography.titleLarge, AppTypography.title, AppTypography.sectionTitle),
    val flags: ThemeFlags = ThemeFlags(),
    val strings: ThemeStrings = ThemeStrings(),
    val transactionDetail: TransactionDetailStyles = TransactionDetailStyles(),
    val headerColor: Color = AppColors.headerBackground,
    val spacing: Dp = AppDimens.spacing,
    val textColors: Color = AppColors.textPrimary,
    val button: AppTheme.ButtonStyle = AppTheme.styles.button,
    val buttonStyle: AppTheme.ButtonStyle = AppTheme.styles.button,
    val surfaceSize: Dp = AppDimens.cornerRadius,
    val surfaceColor: Color = AppColors.surface,
) {
    // appTypography and colorScheme return the typography and colors passed in. When colorsPalette
    // is not given, it also defaults to that colors object, so one ThemeColors feeds all three
    // names.
    val appTypography: ThemeTypography get() = typography
    val colorScheme: ThemeColors get() = colors
}

/**
 * A static local: providing a new value recomposes the whole provided content rather than only its
 * readers. Without a provider, the lambda's default model is used.
 */
val LocalAppTheme = staticCompositionLocalOf { AppThemeValues() }

/** The theme model of the current screen. */
@Composable
fun appTheme(): AppThemeValues = LocalAppTheme.current

/** The app's default theme model, for code outside composition. */
val appTheme: AppThemeValues = AppThemeValues()

/**
 * Material 2 light colours: primary and primaryVariant are both brand blue, and each on-colour is
 * white or textPrimary; colours not named keep the lightColors defaults.
 */
private val material2Colors = lightColors(
    primary = AppColors.primary,
    primaryVariant = AppColors.primary,
    secondary = AppColors.secondary,
    background = AppColors.background,
    surface = AppColors.surface,
    error = AppColors.error,
    onPrimary = AppColors.onPrimary,
    onSecondary = AppColors.onPrimary,
    onBackground = AppColors.textPrimary,
    onSurface = AppColors.textPrimary,
)

/**
 * Material 3 scheme with the same roles plus outline; tertiary, the surface variants and the rest
 * keep lightColorScheme's defaults.
 */
private val material3Colors = lightColorScheme(
    primary = AppColors.primary,
    onPrimary = AppColors.onPrimary,
    secondary = AppColors.secondary,
    onSecondary = AppColors.onPrimary,
    background = AppColors.background,
    onBackground = AppColors.textPrimary,
    surface = AppColors.surface,
    onSurface = AppColors.textPrimary,
    error = AppColors.error,
    outline = AppColors.outline,
)

/**
 * Only the default font family is set, so every Material 2 style keeps its stock size and weight
 * but draws with the Inter faces in AppFonts.primary.
 */
private val material2Typography = Material2Typography(defaultFontFamily = AppFonts.primary)

/**
 * Small corners are 4 dp, medium the 8 dp AppShapes.item and large the 16 dp sheet radius.
 */
private val material2Shapes = Material2Shapes(
    small = RoundedCornerShape(4.dp),
    medium = AppShapes.item,
    large = RoundedCornerShape(AppDimens.sheetCornerRadius),
)

/**
 * The app's theme around a screen: the Material 2 and Material 3 themes in the app's colours,
 * font and shapes, and the app's theme model.
 */
@Composable
fun AppTheme(values: AppThemeValues = AppThemeValues(), content: @Composable () -> Unit) {
    // Material 2 sits outside, Material 3 inside, then the model, so content sees all three; a
    // nested AppTheme call overrides all three for its own subtree only.
    Material2Theme(colors = material2Colors, typography = material2Typography, shapes = material2Shapes) {
        // Material 3 text styles come from AppTypography.typography, whereas Material 2 above only
        // gets the font family.
        Material3Theme(colorScheme = material3Colors, typography = AppTypography.typography) {
            // content runs inside the provider, so appTheme(), AppTheme.current and
            // LocalAppTheme.current within it return values.
            CompositionLocalProvider(LocalAppTheme provides values, content = content)
        }
    }
}
