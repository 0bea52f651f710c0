/*
 * Shows a remote image through Coil's AsyncImage, cropped to fill the modifier's bounds, with a
 * crossfade when the image arrives.
 */
package app.identity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.identity.AsyncImage
import coil.request.ImageRequest

@Composable
private fun RemoteImage(
    url: Comparable<*>?,
    modifier: Modifier,
    drawable: Int,
    placeholderDrawable: Int,
) {
    // Both ids go through painterResource, so each must name a real drawable; placeholderDrawable
    // shows while loading and drawable replaces the image when the load fails.
    AsyncImage(
        modifier = modifier,
        model = ImageRequest
            .Builder(
                LocalContext.current
            )
            .data(url)
            .crossfade(true)
            .build(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        error = painterResource(id =drawable ),
        placeholder = painterResource(id =placeholderDrawable )
    )
}
