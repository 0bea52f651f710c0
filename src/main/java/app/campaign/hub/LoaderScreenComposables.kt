/*
 * Builds the shimmer placeholder shown while campaigns load. It takes the brush from its caller
 * and paints it onto the placeholder shapes. The layout is a full-size column: a row of two padded
 * bars, then three toggles in their loading state.
 */
package app.campaign.hub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.campaign.ui.AnimatedToggle
import theme.AppDimens as Dimens

// Placeholder content drawn with the shimmer brush while campaigns are loading
internal val loaderScreenLambda: @Composable (Brush) -> Unit = {
    Column(modifier = Modifier.fillMaxSize()) {
        // Each bar has weight 0.5, so the two split the row's width evenly. Because padding comes
        // first in the modifier chain, each bar's background is inset by the spacing on every side
        // and is placeholderHeight tall.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Spacer(modifier = Modifier.padding(Dimens.spacing).height(Dimens.placeholderHeight).weight(0.5f).background(it, RoundedCornerShape(4.dp)))
            Spacer(modifier = Modifier.padding(Dimens.spacing).height(Dimens.placeholderHeight).weight(0.5f).background(it, RoundedCornerShape(4.dp)))
        }
       // The toggles show their own loading state and do not use the shimmer brush.
       repeat(3) {
           AnimatedToggle(isLoading = true)
       }
    }
}
