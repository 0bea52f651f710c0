/*
 * Defines the single Typography value that the app's themed UI reads, grouping text styles,
 * colors, borders and modifiers per component: toolbar, list view, package detail, headline,
 * transaction detail, commission, base font weights, cards, containers, divider and links. Each
 * style either starts from a MaterialTypography entry and overrides a few attributes with copy, or
 * is built from scratch as a TextStyle over a one-font FontFamily. Colors come from AppColors and
 * spacing from AppDimens, so changing one of those shared values moves every entry that uses it.
 */
package app.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppDimens as Dimens
import app.material.MaterialTypography
import app.ui.theme3.BaseContentBinding
import app.ui.theme3.CardStyle
import app.ui.theme3.ColorScheme
import app.ui.theme3.CommissionStyle
import app.ui.theme3.ContainerStyle
import app.ui.theme3.DividerStyle
import app.ui.theme3.FontStyle as AppFontStyle
import app.ui.theme3.HeadlineStyle
import app.ui.theme3.ItemStyle
import app.ui.theme3.LinkStyle
import app.ui.theme3.ListView2
import app.ui.theme3.PackageDetail
import app.ui.theme3.ToolbarStyle
import app.ui.theme3.TransactionDetailStyle
import app.ui.theme3.Typography

/**
 * A Kotlin object is initialised on first access, so the styles below are built once and then
 * shared by every caller. TextStyle, Modifier and BorderStroke are immutable, so sharing them does
 * not let one screen change another's look. In baseContentBinding, padding comes before
 * background, so the rounded surface is inset by horizontalPadding on each side and the padding
 * stays outside it. In container.inner, background comes first, so the surface fills the padded
 * area and the inner padding lies inside it. Swapping either order changes the layout.
 */
object AppTypography {
    /**
     * copy keeps every attribute of its MaterialTypography base that is not named, so the headline
     * style, for example, takes 14.sp and its font family from here and everything else from
     * headlineMedium. The divider's thickness reuses Dimens.verticalPadding, so changing that
     * padding also changes the divider. Plain cards pair a 0.dp transparent border with a 1.dp
     * selectedBorder. outlinedCard does the same with no elevation and passes no isSelectable,
     * which leaves that value to the constructor's default. The link color is set both in
     * textStyle and in color, so a new link color must go in both places.
     */
    val typography = Typography(
        toolbar = ToolbarStyle(
            toolbarTitle = TextStyle(
                color = AppColors.textPrimary,
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(2131296266, FontWeight.Bold))
            )
        ),
        listView = ListView2(
            headline = MaterialTypography.titleLarge.copy(
                fontFamily = FontFamily(Font(2131296263, FontWeight.Medium))
            ),
            body = TextStyle(
                color = AppColors.textSecondary,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(2131296265, FontWeight.SemiBold))
            )
        ),
        packageDetail = PackageDetail(
            title = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(2131296261, FontWeight.Bold)),
                textAlign = TextAlign.Center
            ),
            description = MaterialTypography.headlineSmall.copy(
                fontFamily = FontFamily(Font(2131296265, FontWeight.SemiBold))
            ),
            modifier = Modifier.border(1.dp, AppColors.textSecondary, RoundedCornerShape(Dimens.cornerRadius))
        ),
        headline = HeadlineStyle(
            text = MaterialTypography.headlineMedium.copy(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(2131296265, FontWeight.Medium))
            )
        ),
        transactionDetail = TransactionDetailStyle(
            backgroundColor = AppColors.surface,
            header = TextStyle(
                color = AppColors.textPrimary,
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(2131296266, FontWeight.Bold)),
                letterSpacing = 0.16.sp
            ),
            title = TextStyle(
                color = AppColors.textSecondary,
                fontSize = 42.sp,
                fontFamily = FontFamily(Font(2131296261, FontWeight.Bold))
            ),
            coinValue = MaterialTypography.headlineLarge.copy(
                color = AppColors.textSecondary,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.sp
            ),
            item = MaterialTypography.headlineSmall.copy(
                color = AppColors.textMuted
            ),
            itemValue = TextStyle(
                color = AppColors.textSecondary,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(2131296265, FontWeight.SemiBold))
            ),
            note = MaterialTypography.headlineLarge.copy(
                color = AppColors.textSecondary,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.sp
            ),
            description = MaterialTypography.headlineLarge.copy(
                color = AppColors.textMuted,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.16.sp
            )
        ),
        commission = CommissionStyle(
            base = MaterialTypography.titleLarge.copy(
                fontSize = 10.sp,
                fontFamily = FontFamily(Font(2131296264, FontWeight.Normal))
            )
        ),
        fontStyle = AppFontStyle(
            semiBold = TextStyle(fontFamily = FontFamily(Font(2131296261, FontWeight.SemiBold))),
            bold = TextStyle(fontFamily = FontFamily(Font(2131296262, FontWeight.Bold))),
            regular = TextStyle(fontFamily = FontFamily(Font(2131296263, FontWeight.Normal))),
            light = TextStyle(fontFamily = FontFamily(Font(2131296264, FontWeight.Light))),
            medium = TextStyle(fontFamily = FontFamily(Font(2131296265, FontWeight.Medium)))
        ),
        colorScheme = ColorScheme(
            backgroundColor = AppColors.surface
        ),
        divider = DividerStyle(
            thickness = Dimens.verticalPadding,
            color = Color.Black
        ),
        card = CardStyle(
            containerColor = Color.White,
            elevation = 4.dp,
            border = BorderStroke(0.dp, Color.Transparent),
            selectedBorder = BorderStroke(1.dp, AppColors.borderSelected),
            isSelectable = true
        ),
        container = ContainerStyle(
            outer = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
            inner = Modifier
                .background(AppColors.surface, RoundedCornerShape(8.dp))
                .padding(horizontal = Dimens.innerHorizontalPadding, vertical = Dimens.innerVerticalPadding)
        ),
        link = LinkStyle(
            textStyle = MaterialTypography.headlineLarge.copy(
                color = AppColors.textLink,
                letterSpacing = 0.16.sp
            ),
            color = AppColors.textLink,
            underline = true
        ),
        outlinedCard = CardStyle(
            containerColor = AppColors.surface,
            elevation = 0.dp,
            border = BorderStroke(0.dp, Color.Transparent),
            selectedBorder = BorderStroke(1.dp, AppColors.textSecondary),
            textStyle = MaterialTypography.titleLarge.copy(
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(2131296263, FontWeight.Medium))
            )
        ),
        item = ItemStyle(0),
        baseContentBinding = BaseContentBinding(
            modifier = Modifier
                .padding(horizontal = Dimens.horizontalPadding)
                .background(AppColors.surface, RoundedCornerShape(8.dp))
        )
    )
}
