/*
 * Supplies a circle-bordered image as reusable content for an animated visibility block.
 */
package app.campaign.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * The AnimatedVisibilityScope receiver lets this lambda be passed directly as animated content;
 * the body itself never uses the scope.
 */
val CampaignIconContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(2131231626),
        contentDescription = "",
        modifier = Modifier.border(1.dp, AppColors.border, CircleShape)
    )
}
