package app.ui2

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The app's black, which the components of this package use unqualified (text, shimmer ends, outlines). */
val Black: Color = AppColors.black
