/*
 * Builds an Android share chooser that sends a message together with a downloaded image. The image
 * is fetched with Coil, saved through BitmapUris, and attached as a content URI. The click is
 * logged through the view model's tracker only when some app can handle the intent; otherwise a
 * short toast is shown. Any failure to load or save the image ends in a toast, and nothing is
 * shared or tracked.
 */
package app.share2

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.Toast
import bitmap.uri.BitmapUris
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shares [text] together with the image at [imageUrl] and logs the share click.
 */
suspend fun shareAction(
    text: String,
    context: Context,
    viewModel: ShareViewModel,
    source: String,
    imageUrl: String,
    imageLoader: ImageLoader
) {
    // Loading and saving run on the IO dispatcher; the intent and toasts run back in the caller's
    // context.
    val uri = withContext(Dispatchers.IO) {
        loadImageUri(context, imageUrl, imageLoader)
    }
    if (uri != null) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/*"
            // temporary permission to read content
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.share))
        // The check is made on the inner send intent, not on the chooser, so tracking and
        // launching happen only if a matching app exists.
        if (sendIntent.resolveActivity(context.packageManager) != null) {
            val data = hashMapOf("Source" to source)
            viewModel.tracker.track("app_share_clicked", data)
            context.startActivity(shareIntent)
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    } else {
        // This branch covers a null URI, meaning the load failed, returned a non-bitmap drawable,
        // or threw an exception.
        Toast.makeText(
            context,
            "Something went wrong!",
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * Returns null instead of throwing, so the caller's null check handles every failure path.
 */
private suspend fun loadImageUri(
    context: Context,
    imageUrl: String,
    imageLoader: ImageLoader
): Uri? {
    return try {
        // Hardware bitmaps are disabled so the result is a regular in-memory bitmap that can be
        // saved.
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .allowHardware(false)
            .build()
        val result = imageLoader.execute(request)
        if (result is SuccessResult) {
            // Drawables that are not BitmapDrawable, such as vector drawables, give null here.
            val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
            if (bitmap != null) {
                BitmapUris.saveBitmapToUri(bitmap, context)
            } else {
                null
            }
        } else {
            null
        }
    } catch (_: Throwable) {
        null
    }
}
