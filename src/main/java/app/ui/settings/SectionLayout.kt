/*
 * Lays out a fixed-size placeholder row with a PaddedDots element on the left and two
 * SizedLoadingDots centered in a column on the right.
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
fun SectionContent() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PaddedDots(64)
        Spacer(modifier = Modifier.width(16.dp))
        // In a Row, fillMaxWidth takes only the width left after PaddedDots and the 16dp spacer.
        // The fixed 80dp height, with Arrangement.Center, centers the two dot lines vertically
        // with an 8dp gap between them.
        Column(modifier = Modifier.fillMaxWidth().height(80.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            SizedLoadingDots(0.5f, 20)
            Spacer(modifier = Modifier.height(8.dp))
            SizedLoadingDots(0.4f, 16)
        }
    }
}
