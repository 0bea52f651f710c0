/*
 * Shows the count row from SlabCountContent only while enabled is true, animating it in and out,
 * with index used as the count.
 */
package app.productdetail.sharedcomponent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SlabVisibility(
    modifier: Modifier,
    enabled: Boolean,
    index: Int,
){
    AnimatedVisibility(
        visible = enabled,
        content = SlabCountContent(
            modifier = modifier,
            count = index
        )
    )
}
