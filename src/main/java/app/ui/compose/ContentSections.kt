/*
 * Builds stacked placeholder rows for loading content. RepeatedSections repeats ContentSection
 * count times in a Column. Each row holds a 24 dp circle from PaddedDots, a 28 dp gap and a 16 dp
 * bar from SizedLoadingDots, all painted with the moving gradient from LoadingDots.kt.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RepeatedSections(count: Int = 6, topSpace: Int = 0) {
    Column {
        repeat(count) {
            // Padding on an empty Spacer adds to both sides, so the gap is twice topSpace:
            // topSpace = 4 gives 8 dp of height, and the default 0 gives none.
            Spacer(modifier = Modifier.padding(topSpace.dp))
            ContentSection()
        }
    }
}

@Composable
internal fun ContentSection() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PaddedDots(dotHeight = 24)
        Spacer(modifier = Modifier.width(28.dp))
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            SizedLoadingDots(
                widthFraction = 0.8f,
                dotHeight = 16,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
