package brand.ui

import theme.AppDimens

/** Spacing between brand items. */
val ItemSpacing = AppDimens.itemSpacing
