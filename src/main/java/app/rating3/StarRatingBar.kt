/*
 * Draws a row of maxStars equally weighted star images, filled for indexes below rating and empty
 * otherwise, and reports taps as a 1-based rating through onRatingChanged; the row holds no state
 * of its own.
 */
package app.rating3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object StarRatingBar {
    @Composable
    fun Content(
            modifier: Modifier,
            rating: Int,
            maxStars: Int = 5,
            starSize: Float = 1.5f,
            onRatingChanged: (Int) -> Unit
    ) {
        Row(modifier = i_2.s(modifier).padding(horizontal = 4.dp)) {
            // With rating 3 and maxStars 5, indexes 0 to 2 are filled and 3 to 4 empty; rating 0
            // leaves every star empty.
            for (i in 0 until maxStars) {
                val icon = painterResource(
                        if (i < rating) R.drawable.ic_star_filled_white
                        else R.drawable.ic_star_empty_white
                )

                // weight(1f) gives each star an equal share of the row width, and starSize is used
                // as the width-to-height ratio, so the default 1.5 makes each cell wider than
                // tall.
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(starSize)
                        // Ratings are 1-based, so the star at index i selects i + 1
                        .clickable { onRatingChanged(i + 1) }
                        .padding(horizontal = 4.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
