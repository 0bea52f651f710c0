/*
 * Builds a stateless empty-state screen. The caller supplies a drawable resource id and may
 * override the two default strings. An inner column is nested in the outer one, so the spacing
 * between the two texts is set apart from the image's own bottom gap.
 */
package app.search.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import theme.AppColors
import theme.AppDimens
import theme.AppTypography

/**
 * The search's empty state: the picture, then the title and the subtitle, centred. The image uses the
 * title as its content description.
 */
@Composable
fun showEmptyState(
    drawableRes: Int,
    title: String = "Sorry! We couldn’t find that",
    subTitle: String = "Check spellings or try a different search",
) {
    // The outer column only pads the top, and each child applies its own horizontal inset.
    Column(
        Modifier.fillMaxWidth().padding(top = AppDimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(drawableRes),
            title,
            Modifier.fillMaxWidth().padding(
                start = AppDimens.contentPadding,
                end = AppDimens.contentPadding,
                bottom = AppDimens.imageBottomPadding
            )
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.textSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title has no fillMaxWidth, so it wraps its text and is centred by the parent's
            // alignment. The subtitle fills the width and uses TextAlign.Center, which keeps
            // wrapped lines centred.
            Text(title, Modifier.padding(horizontal = AppDimens.contentPadding), style = AppTypography.body1)
            Text(
                subTitle,
                Modifier.padding(horizontal = AppDimens.contentPadding).fillMaxWidth(),
                color = AppColors.secondaryText,
                textAlign = TextAlign.Center,
                style = AppTypography.body1
            )
        }
    }
}
