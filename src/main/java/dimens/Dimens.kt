/*
 * Collects the dimensions these screens share in one object: spacing is fixed here, and every
 * other value is read straight from AppDimens. Changing AppDimens therefore changes these screens
 * too.
 */
package dimens

import androidx.compose.ui.unit.dp
import theme.AppDimens

/**
 * The dimensions of the screens that import dimens.Dimens: AppDimens's sizes, but for spacing, which
 * is 4 dp: the basket stepper's row (96 dp, 2 dp card padding) holds its 24 dp minus and plus, a
 * two-digit count and four spacings; the wallet grid's gaps, the icon and card corners and the
 * share sheet's gap take the same.
 */
object Dimens {
    /**
     * Inside the 96 dp row less 2 dp of card padding on each side (92 dp), two 24 dp buttons and
     * four 4 dp spacings take 64 dp, leaving 28 dp for the count.
     */
    val spacing = 4.dp
    val badgeSize = AppDimens.badgeSize
    val horizontalPadding = AppDimens.horizontalPadding
    val iconSize = AppDimens.iconSize
    val itemSpacing = AppDimens.itemSpacing
    val medium = AppDimens.medium
    val navigationIconSize = AppDimens.navigationIconSize
    val quickAddButtonSize = AppDimens.quickAddButtonSize
    val rowSpacing = AppDimens.rowSpacing
    val screenPadding = AppDimens.screenPadding
    val spacingMedium = AppDimens.spacingMedium
    val successDialogSize = AppDimens.successDialogSize
    val topPadding = AppDimens.topPadding
}
