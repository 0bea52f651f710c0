/*
 * Draws a loading placeholder column inside 16 dp horizontal and 12 dp vertical padding. From top
 * to bottom it has one SizedLoadingDots bar, a centred row of four PaddedDots, and two more
 * SizedLoadingDots bars. The gaps between them are 16 dp, 16 dp and 8 dp.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.PaddedDots
import app.ui.compose.SizedLoadingDots

@Composable
fun Skeleton() {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
    ) {
        // SizedLoadingDots is called here with 0.7f and 18; the two lower calls use 0.8f/14 and
        // 0.4f/14.
        SizedLoadingDots(0.7f, 18)

        Spacer(Modifier.height(16.dp))

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            modifier =
            Modifier
                .fillMaxWidth(),
        ) {
            // Each of the four iterations adds a dot group followed by a 16 dp spacer, so the
            // trailing spacer after the fourth group also counts toward the centred width. With
            // Arrangement.Center, that shifts the visible dots 8 dp toward the start.
            repeat(4) {
                PaddedDots(24)
                Spacer(modifier = Modifier.width(16.dp))
            }
        }

        Spacer(Modifier.height(16.dp))

        // The widths differ so the bars read as fading levels of emphasis.
        SizedLoadingDots(0.8f, 14)
        Spacer(Modifier.height(8.dp))

        SizedLoadingDots(0.4f, 14)
    }
}
