/*
 * Draws a horizontal progress bar inside a ConstraintLayout from three layers: a full-width track,
 * a fill whose width is the given fraction, and an image over them. CenterConstraints places the
 * track in the parent, and the fill and image are positioned against the track's reference.
 */
package app.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import theme.AppColors
import theme.AppDimens as Dimens
import theme.AppColors as ThemeColors

@Composable
fun LoadingIndicator(
    progress: Float,
) {
    ConstraintLayout {
        val (trackRef, progressRef, overlayRef) = createRefs()

        Box(
            Modifier
                .background(AppColors.Track)
                .height(Dimens.ProgressBarHeight)
                .fillMaxWidth(1f)
                .constrainAs(trackRef, CenterConstraints)
        )
        // Progress is a fraction of the track width, so 0.25 fills a quarter; at zero or below no
        // fill is composed and only the track shows.
        if (progress > 0f) {
            // remember keyed on trackRef keeps the same constraint object across recompositions
            // and rebuilds it only when the reference changes.
            Box(
                Modifier
                    .background(ThemeColors.Progress)
                    .height(Dimens.ProgressBarHeight)
                    .fillMaxWidth(progress)
                    .constrainAs(progressRef, remember(trackRef) { ShowAboveConstraints(trackRef) })
            )
        }
        // Composed last, so it paints over the track and fill; its constraints bind it to the
        // track's four edges.
        Image(
            painter = painterResource(2131232324),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(overlayRef, remember(trackRef) { ShowBelowConstraints(trackRef) })
                .fillMaxWidth(1f)
        )
    }
}
