/*
 * Builds one BillPaymentContentTheme value from Compose text styles, app font resources, AppColors
 * and AppDimens. Several styles start from ThemeDefaults typography and copy it with a new font
 * family. They keep the base size and other settings and change only the face. Each FontFamily
 * here wraps a single Font, so text in that family always draws from that one font file.
 */
package app.ui.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import billpayment.theme.AnalyticsAmount
import billpayment.theme.BillPaymentContentTheme
import billpayment.theme.ButtonStyle
import billpayment.theme.CardStyle
import billpayment.theme.DateFormat2
import billpayment.theme.Dialog2
import billpayment.theme.ErrorMessageStyle
import billpayment.theme.FontStyle
import billpayment.theme.ListView2
import billpayment.theme.Toolbar2
import v6.ThemeDefaults
import theme.AppColors
import theme.AppDimens
import theme.AppColors as AppPalette

/**
 * As a Kotlin object, the theme is created once, on first access to AppTypography, and the same
 * instance is shared by every reader.
 */
object AppTypography {
    /**
     * The first four arguments are positional, so the toolbar, list view, dialog and font styles
     * must stay in the constructor's parameter order; the rest are named. The error-message letter
     * spacing of 0.16em scales with font size, so at 12sp it is about 1.92sp. The card's plain
     * border is 0dp and transparent, while its focusedBorder is 1dp in the hint color. The
     * dialog's action buttons get a 1dp border rounded by AppDimens.cornerRadius.
     */
    val typography: BillPaymentContentTheme = BillPaymentContentTheme(

        Toolbar2(
            TextStyle(
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(2131296266, weight = FontWeight.Bold)),
                color = AppColors.textPrimary
            )
        ),

        ListView2(
            heading = ThemeDefaults.typography.bodyLarge.copy(
                fontFamily = FontFamily(Font(R.font.inter_medium, weight = FontWeight.Medium)),
            ),
            subHeading = TextStyle(
                color = AppColors.textSecondary,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular, weight = FontWeight.Normal)),
            ),
        ),
        Dialog2(
            title = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.inter_bold, weight = FontWeight.Bold)),
                textAlign = TextAlign.Center,
            ),
            actionButtonTextStyle = ThemeDefaults.typography.bodyMedium.copy(
                fontFamily = FontFamily(Font(R.font.inter_medium, weight = FontWeight.Normal)),
            ),
            actionButtonModifier = Modifier.border(1.dp, AppColors.textSecondary, RoundedCornerShape(AppDimens.cornerRadius)),
        ),

        FontStyle(
            bold = TextStyle(
                fontFamily = FontFamily(Font(R.font.inter_bold, weight = FontWeight.Normal)),
            ),
            regular = TextStyle(
                fontFamily = FontFamily(Font(R.font.inter_regular, weight = FontWeight.Medium)),
            ),
            semiBold = TextStyle(
                fontFamily = FontFamily(Font(R.font.inter_extra_bold, weight = FontWeight.ExtraBold)),
            ),
            boldItalic = TextStyle(
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, weight = FontWeight.Bold)),
            ),
            medium = TextStyle(
                fontFamily = FontFamily(Font(R.font.inter_medium, weight = FontWeight.SemiBold)),
            ),
        ),
        analyticsAmount = AnalyticsAmount(
            boxBackgroundColor = AppColors.surface,
        ),
        buttonStyle = ButtonStyle(
            shape = AppDimens.elevation,
            containerColor = AppPalette.white,
        ),
        cardStyle = CardStyle(
            selectedContainerColor = AppPalette.accent,
            elevation = 2,
            border = BorderStroke(0.dp, AppPalette.transparent),
            focusedBorder = BorderStroke(1.dp, AppColors.hint),
            isSpecificBorder = true,
        ),
        errorMessageStyle = ErrorMessageStyle(
            text = ThemeDefaults.typography.bodySmall.copy(
                color = AppColors.border,
                letterSpacing = 0.16.em,
            ),
            color = AppColors.border,
            isVisible = true,
        ),
        dateFormat = DateFormat2(dateLocale = 0)
    )
}
