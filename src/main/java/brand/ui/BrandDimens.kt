package brand.ui

import app.ui.theme2.AppDimens

/** Spacing between brand items. */
val ItemSpacing = AppDimens.itemSpacing
