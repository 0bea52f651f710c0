/*
 * Renders a message as secondary-colored 17sp text centered in a full-width rounded panel with a
 * minimum height.
 */
package app.coins.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppDimens

@Composable
fun MessageText(message: String) {
    // Padding comes before background, so it acts as an outer margin and the rounded fill starts
    // inside it. defaultMinSize with wrapContentHeight keeps short messages at messageMinHeight
    // while letting taller text grow the box.
    Box(
        modifier = Modifier
            .padding(AppDimens.horizontalPadding)
            .background(AppColors.messageBackground, RoundedCornerShape(AppDimens.cornerRadius))
            .defaultMinSize(minHeight = AppDimens.messageMinHeight)
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // Inset by the corner radius so the text stays clear of the rounded corners.
        Text(
            text = message,
            style = TextStyle(color = AppColors.textSecondary, fontSize = 17.sp),
            modifier = Modifier
                .padding(AppDimens.cornerRadius)
                .align(Alignment.Center),
        )
    }
}
