/*
 * Builds a header in a ConstraintLayout from three pieces: a panel, a horizontally centred title
 * and an image pinned to the parent's end. The image's reference is the anchor for the panel, so
 * the panel's width follows from how wide the image turns out. The constraint objects come from
 * the Constrain classes in this package, either shared INSTANCE values or one remembered per
 * reference.
 */
package app.campaign.hub

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import header.HeaderPanel
import targets.HeaderTitle

@Composable
fun TargetHeader() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // The names only label references: yellow is the panel, red the title and white the
            // image.
            val (red, white, yellow) = createRefs()
            // Spans from the parent's start to the image's start
            HeaderPanel(
                Modifier.constrainAs(yellow, remember(white) { ConstrainToAnchor(white) }),
                false,
                0f
            )
            HeaderTitle(
                Modifier.constrainAs(red, ConstrainStartEnd.INSTANCE),
                2131231957,
                2132017484,
                2132018601
            )
            // Emitted last, so it is drawn above the title and panel where they overlap;
            // wrapContentWidth with FillHeight lets its width follow the image scaled to the
            // layout's height.
            Image(
                painter = painterResource(id = 2131231652),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(white, ConstrainEnd.INSTANCE)
                    .wrapContentWidth(),
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}
