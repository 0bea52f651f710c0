/*
 * Re-exports two AppDimens spacing values as package-level vals with short names.
 */
package app.ui2

import androidx.compose.ui.unit.Dp
import theme.AppDimens

/** The padding steps the components of this package use unqualified: P3 = 8dp, P4 = 16dp. */
val P3: Dp = AppDimens.spacing8
val P4: Dp = AppDimens.spacing16
