/*
 * Lays out three pictures in Compose: the id's front and back share a row, and the selfie spans
 * the full width below. Each slot takes the local path when it is non-null, else the label string,
 * and ReviewImage loads whichever string results.
 */
package app.identity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.user.ZoneOwnership
import coil.compose.AsyncImage
import theme.AppDimens

/**
 * The HORECA form's pictures sent for review: the national id's front and back side by side, the
 * selfie below. Each shows the picked local path when there is one, otherwise the address of the
 * picture already uploaded (the *Label arguments, as HorecaFormFragment binds them). ownershipId is
 * the party whose pictures failed verification (null before onboarding); a failed owner's pictures
 * are on the owner form, so the customer's own are shown either way.
 */
@Composable
fun ImageReviewComposable(
    cnicSelfieLabel: String?,
    cnicImageLabel: String?,
    selfieImagePath: String?,
    cnicBackImagePath: String?,
    cnicFrontImagePath: String?,
    selfieLabel: String?,
    ownershipId: ZoneOwnership?,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = AppDimens.dimen15)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // With weight 1f on both, each side takes half the row whatever the image's size.
            ReviewImage(cnicFrontImagePath ?: cnicSelfieLabel, stringResource(R.string.take_front), Modifier.weight(1f))
            ReviewImage(cnicBackImagePath ?: cnicImageLabel, stringResource(R.string.take_back), Modifier.weight(1f))
        }
        ReviewImage(selfieImagePath ?: selfieLabel, stringResource(R.string.lhc_take_horeca_selfie), Modifier.fillMaxWidth())
    }
}

/**
 * Loads one image from a path or address string at a fixed 110dp height with rounded corners, and
 * shows the caption under it, also used as the content description.
 */
@Composable
private fun ReviewImage(image: String?, caption: String, modifier: Modifier) {
    // Half of dimen10 on every side, so two neighbouring images end up a full dimen10 apart.
    Column(modifier = modifier.padding(AppDimens.dimen10 / 2)) {
        // The test tag is the image string itself, or empty when there is none, so a test can find
        // a slot by the path it shows.
        AsyncImage(
            model = image,
            contentDescription = caption,
            modifier = Modifier
                .fillMaxWidth()
                .height(110.dp)
                .clip(RoundedCornerShape(4.dp))
                .testTag(image ?: ""),
        )
        CaptionText(text = caption, modifier = Modifier.padding(top = 4.dp))
    }
}
