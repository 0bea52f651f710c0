/*
 * Takes a captured bitmap, writes it as a PNG named by the current milliseconds into the external
 * cache directory, and sends it through a SEND intent aimed at the WhatsApp package, addressed to
 * the Dispatched status's number. The shareState must be Dispatched and the context a
 * BaseActivity, otherwise the casts throw. onShared runs at the end unless building the content
 * URI throws first.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import session2.BaseActivity
import java.io.File
import java.io.FileOutputStream

class WhatsAppShareAction(
    private val shareState: ShareStatus,
    private val context: Context,
    private val fileProvider: String,
    private val onShared: () -> Unit,
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        // Throws ClassCastException if the status is not Dispatched.
        val senderNumberFull = (shareState as ShareStatus.Dispatched).number
        // If writing fails, the catch block yields Unit, so path is either the File or Unit, which
        // is why the later check uses is File.
        val path = try {
            val file = "${context.externalCacheDir}/${System.currentTimeMillis()}.png"
            File(file).also {
                val fos = FileOutputStream(it)
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (path is File) {
            // Replace the leading 0 of numbers starting with "03" by the country code 92
            val senderNumber = if (senderNumberFull.startsWith("03")) {
                "92" + senderNumberFull.substring(1)
            } else {
                // Numbers not starting with 03, such as ones already starting with 92, pass
                // through unchanged.
                senderNumberFull
            }
            // getUriForFile throws IllegalArgumentException if the file lies outside the
            // provider's configured paths. This call is outside the try block, so the exception
            // propagates and onShared is skipped.
            val photoURI = FileProvider.getUriForFile(context, fileProvider, path)
            val activity = context as BaseActivity
            // Any failure from here on, such as ActivityNotFoundException when the package is
            // missing, is caught and ignored.
            try {
                val rtnIntent = Intent("android.intent.action.MAIN")
                rtnIntent.putExtra("jid", "$senderNumber@s.whatsapp.net")
                rtnIntent.setPackage("com.whatsapp")
                rtnIntent.putExtra("android.intent.extra.TEXT", "")
                if (photoURI != null) {
                    rtnIntent.putExtra("android.intent.extra.STREAM", photoURI)
                }
                rtnIntent.setType("image/*")
                rtnIntent.setAction("android.intent.action.SEND")
                if (photoURI != null) {
                    // The read grant lets the receiving app open the content URI.
                    rtnIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                activity.startActivity(rtnIntent)
            } catch (e: Exception) {
            }
        }
        // Runs whether or not the file was written or the intent started.
        onShared.invoke()
    }
}
