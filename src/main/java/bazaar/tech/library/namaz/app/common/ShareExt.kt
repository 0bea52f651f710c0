/*
 * Turns a View into a PNG and saves it either to the shared Pictures collection (download) or to
 * the app's external cache directory (takeScreenshot). The other helpers turn a saved File into a
 * FileProvider content URI and hand that URI to an image viewer or a share intent. Both save
 * functions return a Serializable that is either the written File or the caught exception, so
 * callers must check its type. A typical call order is checkStoragePermission, then a save, then
 * getURI, then openGallery or shareWhatsapp.
 */
package bazaar.tech.library.namaz.app.common

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import bazaar.tech.library.namaz.R

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.Serializable

/*
Extension(s) for Sharing
 */
fun Context.checkStoragePermission() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    // Below API 23, permissions are granted at install time, so the else branch simply returns
    // true.
    ContextCompat.checkSelfPermission(
        applicationContext!!,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
} else true

/**
 * On API 29 and above, this inserts a MediaStore row and resolves its File through the DATA
 * column. On older versions it writes straight into the public Pictures directory.
 */
fun Context.download(view: View): Serializable? {
    var file: File? = null
    return try {
        // The epoch-millisecond name gives names such as "1620200000000.png", so two saves in the
        // same millisecond would share a name.
        var fileName = System.currentTimeMillis().toString()
        fileName += ".png"
        val imageOutStream: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver: ContentResolver? = this.contentResolver
            if (contentResolver != null) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                // RELATIVE_PATH places the row under Pictures without touching the file system
                // directly.
                values.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
                val uri =
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // The path query reads the row that the insert just created, so it must come after
                // the insert.
                val path = getRealPathFromUri(this, uri)

                file = File(path!!)

                // A null uri yields a null stream, and the elvis below then returns file without
                // writing anything.
                if (uri != null) {
                    contentResolver.openOutputStream(uri)
                } else null
            } else null
        } else {
            val imagesDir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // Creating the directory first keeps FileOutputStream from failing on a missing
            // Pictures folder.
            if (!imagesDir.isDirectory) imagesDir.mkdirs()

            file = File(imagesDir, fileName)
            FileOutputStream(file)
        }

        (
            imageOutStream ?: return file
            ).use {
            // The bitmap uses the view's current size, so the view must already be laid out with
            // nonzero width and height. The use block closes the stream after the PNG is
            // compressed into it.
            getBitmapFromView(
                view,
                view.height,
                view.width
            )
                ?.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        file
    } catch (ex: FileNotFoundException) {
        ex.printStackTrace()
        // The exception object itself is the Serializable result, which signals failure to the
        // caller.
        ex
    }
}

/**
 * Paints the background, or white when there is none, before the view, so transparent areas come
 * out opaque. ARGB_8888 takes 4 bytes per pixel, so a 1080x1920 view needs about 8.3 MB.
 */
private fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val bgDrawable = view.background
    if (bgDrawable != null) bgDrawable.draw(canvas)
    else canvas.drawColor(Color.WHITE)
    view.draw(canvas)
    return bitmap
}

/**
 * Reads the DATA column of the first row, and the finally block closes the cursor even when the
 * query or a lookup throws.
 */
fun getRealPathFromUri(context: Context, contentUri: Uri?): String? {
    var cursor: Cursor? = null
    return try {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
        val column_index: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        cursor.getString(column_index)
    } finally {
        cursor?.close()
    }
}

/**
 * The authority comes from a string resource and must match a provider declared in the manifest. A
 * null file fails the cast.
 */
fun Context.getURI(file: File?): Uri? {
    return FileProvider.getUriForFile(
        this,
        this.getString(R.string.bazaar_file_provider),
        file as File
    )
}

/**
 * FLAG_GRANT_READ_URI_PERMISSION lets the viewing app open a content URI it does not own.
 */
fun Context.openGallery(uri: Uri?) {
    val action = Intent(Intent.ACTION_VIEW)
        .setDataAndType(
            uri,
            "image/*"
        ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(action)
}

/**
 * Sends ACTION_SEND to one fixed package. Any exception, such as that app not being installed, is
 * caught and ignored, so nothing is shown.
 */
fun Context.shareWhatsapp(uri: Uri?) {
    try {
        val whatsAppIntent = Intent(Intent.ACTION_MAIN)
        whatsAppIntent.setPackage("com.whatsapp")
        whatsAppIntent.putExtra(Intent.EXTRA_STREAM, uri)
        whatsAppIntent.type = "image/jpeg"
        whatsAppIntent.action = Intent.ACTION_SEND
        whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(whatsAppIntent)
    } catch (ex: Exception) {
    }
}

/**
 * Writes into the app's external cache directory and returns the File, or any caught exception, in
 * the same Serializable style as download.
 */
fun Context.takeScreenshot(parent: View): Serializable? {
    return try {
        // file named after the current time, in the external cache directory
        val mPath: String = getExternalCacheDir().toString() + "/" + System.currentTimeMillis() + ".png"

        // create bitmap screen capture
        val bitmap =
            getBitmapFromView(parent, parent.height, parent.width)
        val imageFile = File(mPath)
        val outputStream = FileOutputStream(imageFile)
        val quality = 100
        bitmap?.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
        // The explicit flush and close are needed here because this path does not wrap the stream
        // in a use block.
        outputStream.flush()
        outputStream.close()
        imageFile
    } catch (e: Exception) {
        e.printStackTrace()
        e
    }
}
