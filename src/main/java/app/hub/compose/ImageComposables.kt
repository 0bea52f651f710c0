/*
 * Shows an animated image across the full available width at reduced opacity. Coil loads it with a
 * decoder picked by API level, and the animation plays for a limited number of repeats.
 */
package app.hub.compose

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.request.repeatCount
import coil.size.Size

/**
 * weight is passed straight to Image as alpha, so the default 0.3 draws the image at 30% opacity.
 */
@Composable
fun RepeatingImage(
    modifier: Modifier = Modifier,
    isInstrumentationTest: Boolean = false,
    weight: Float = 0.3f
) {
    val context = LocalContext.current
    // Animated images use ImageDecoder from API 28, the GIF decoder below that
    val imageLoader = ImageLoader.Builder(context)
        .components {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    // Size.ORIGINAL keeps the source's own dimensions instead of scaling to the layout, and
    // repeatCount(1) repeats the animation once after its first play.
    val imageRequest = ImageRequest.Builder(context)
        .data(2131232313)
        .size(Size.ORIGINAL)
        .repeatCount(1)
        .build()

    // ContentScale.Crop keeps the aspect ratio, fills the full-width bounds and cuts off whatever
    // overflows.
    Image(
        painter = rememberAsyncImagePainter(
            model = imageRequest,
            imageLoader = imageLoader
        ),
        contentDescription = null,
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop,
        alpha = weight
    )
}
