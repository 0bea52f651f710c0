/*
 * Shows the dropdown arrow image with padding only while visible is true; AnimatedVisibility runs
 * its default enter and exit animations when the flag changes, and drops the image once it is
 * hidden.
 */
package app.campaign.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import theme.AppDimens

@Composable
fun AnimatedToggle(visible: Boolean) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.padding(
            horizontal = AppDimens.BottomReminderAdContainerPaddingHorizontal,
            vertical = AppDimens.BottomReminderAdContainerPaddingVertical,
        ),
    ) {
        Image(
            painter = painterResource(R.drawable.dropdown_arrow),
            contentDescription = "Collapse ad content",
        )
    }
}
