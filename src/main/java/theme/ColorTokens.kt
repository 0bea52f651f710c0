/*
 * Each screen's colour name is a top-level val read once from AppColors, so many names hold the
 * same colour. For example, PrimaryColor, UIMetaBrandPrimary and TabContentColor all hold
 * AppColors.primary, and changing that role changes every one of them. Some names describe a tone
 * yet hold a role: SteelGray, DimGray and greyElegant are all textSecondary.
 */
package theme

import androidx.compose.ui.graphics.Color

/*
 * The app's colours as top-level constants, under the names the screens import them by
 * (PrimaryColor, AccentColor, TextSecondary, ...). Each is the AppColors role of the same meaning.
 */

// Brand
val Primary: Color = AppColors.primary
val PrimaryColor: Color = AppColors.primary
val OnPrimary: Color = AppColors.onPrimary
val OnPrimaryColor: Color = AppColors.onPrimary
val PrimaryButton: Color = AppColors.primaryButton
val Accent: Color = AppColors.accent
val AccentColor: Color = AppColors.accent
val UIMetaBrandPrimary: Color = AppColors.primary
val UIComplementary: Color = AppColors.secondary
val RadioSelected: Color = AppColors.selected
val SelectedDotColor: Color = AppColors.selected
val UnselectedDotColor: Color = AppColors.unselected
val Unselected: Color = AppColors.unselected
val TabContainerColor: Color = AppColors.surface
val TabContentColor: Color = AppColors.primary

// Text
val TextPrimary: Color = AppColors.textPrimary
val TextColor: Color = AppColors.textPrimary
val HeadingTextColor: Color = AppColors.headingText
val AddressTextColor: Color = AppColors.textPrimary
/**
 * Despite its name this is the primary text colour, not AppColors.black, which AppBlack holds.
 */
val blackDarkColor: Color = AppColors.textPrimary
val AppBlack: Color = AppColors.black
val TextSecondary: Color = AppColors.textSecondary
val MutedTextColor: Color = AppColors.textMuted
val greyElegant: Color = AppColors.textSecondary
val grayStandardColor: Color = AppColors.gray
val AppGray: Color = AppColors.gray
val SteelGray: Color = AppColors.textSecondary
val DimGray: Color = AppColors.textSecondary
val NeutralColor: Color = AppColors.textSecondary
val TextDisabled: Color = AppColors.disabled
val disabledGrey: Color = AppColors.disabled
val DisabledColor: Color = AppColors.disabled
val LinkTextColor: Color = AppColors.textLink

// Backgrounds and lines
val BackgroundColor: Color = AppColors.background
val SectionBackground: Color = AppColors.sectionBackground
val CardBackgroundColor: Color = AppColors.cardBackground
val headerBackgroundColor: Color = AppColors.headerBackground
val ChipBackground: Color = AppColors.chipBackground
val SelectedBackground: Color = AppColors.HighlightBackground
val ArrowBackground: Color = AppColors.iconBackground
val serviceIconBackground: Color = AppColors.iconBackground
val DividerColor: Color = AppColors.divider
/**
 * dividerColor and DividerColor would both compile to getDividerColor in the same file class, so
 * this one gets its own JVM name.
 */
@get:JvmName("getDividerColorToken")
val dividerColor: Color = AppColors.divider
val BorderDefaultDark: Color = AppColors.border

// Status
val ErrorColor: Color = AppColors.error
/**
 * Order statuses map onto general roles: pending is the warning colour, completed is success, and
 * cancelled shares error with ErrorColor.
 */
val PendingColor: Color = AppColors.warning
val CompletedColor: Color = AppColors.success
val CancelledColor: Color = AppColors.error
