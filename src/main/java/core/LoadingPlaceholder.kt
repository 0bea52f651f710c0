package core

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import theme.AppColors

/** An image's place while it loads: a plain background shape behind it. */
fun Modifier.loadingPlaceholder(): Modifier = background(AppColors.Background)
