/*
 * Draws a full-width action button pinned to the bottom of whatever space its parent gives. It is
 * tinted with the theme accent color and tagged for tests with the description.
 */
package app.coins.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import theme.AppColors
import theme.AppDimens
import theme.appTheme
import app.ui.connection.Button

@Composable
fun ActionButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    description: String = ""
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Because the Box fills the available space, BottomCenter alignment pushes the padded
        // button to the bottom edge.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.verticalPadding)
            .align(Alignment.BottomCenter)
            .testTag(description)
        val colors = ButtonDefaults.buttonColors(appTheme().accent.color, appTheme().accent.color)
        // Keyed on onClick, so the wrapper lambda is rebuilt only when a different callback
        // arrives and Button otherwise keeps the same reference across recompositions.
        val onButtonClick = remember(onClick) { { onClick() } }
        Button(AppColors.coinText, text, onButtonClick, buttonModifier, colors, enabled)
    }
}
