/*
 * Writes a bitmap as a full-quality PNG into a newly created image file and returns a FileProvider
 * content URI for it, or null on failure. Every failure is logged and turned into a null result
 * instead of being thrown.
 */
package bitmap.uri

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import app.util.ErrorMapper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUris {

    fun saveBitmapToUri(bitmap: Bitmap, context: Context): Uri? {
        val file: File
        val out: FileOutputStream

        try {
            file = ErrorMapper.createImageFile(context)

            out = FileOutputStream(file.path)
        } catch (e: IOException) {
            Log.e("BitmapUri", e.message.toString())
            return null
        }

        var uri: Uri? = null
        try {
            // use closes the stream even if compressing or the URI lookup throws; an IOException
            // from closing reaches the outer catch and drops any URI already found.
            out.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                uri = try {
                    FileProvider.getUriForFile(
                        context,
                        "example.shop.fileprovider",
                        file
                    )
                } catch (e: IllegalArgumentException) {
                    // getUriForFile throws this when the file lies outside the provider's
                    // configured paths.
                    Log.e("FileUri", e.message.toString())
                    null
                }
            }
        } catch (e: IOException) {
            Log.e("BitmapUri", e.message.toString())
            return null
        }

        return uri
    }

}
