/*
 * Draws the notification drawable as a white, rounded 32 dp tile, used as the content of the
 * sold-out bell button.
 */
package app.bundle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R

object NotifyMeLambda {
    @Composable
    operator fun invoke() {
        // Size is applied first, so the white fill spans all 32 dp and the 3.2 dp padding insets
        // only the icon.
        Icon(
            painterResource(R.drawable.ic_notification),
            "Notify Me",
            Modifier
                .size(32.dp)
                .background(Color(0xFFFFFFFF), RoundedCornerShape(12.dp))
                .padding(3.2f.dp)
        )
    }
}
