/*
 * Renders a View into a PNG bitmap and saves it, shares it or opens it. download writes to the
 * shared Pictures collection, through MediaStore on Q and later or a direct file path before that,
 * and takeScreenshot writes to the app's external cache. Both return a Serializable that is either
 * the File written or the exception caught, so callers have to check its type. getBitmapFromView
 * draws the view at its current laid-out size, so the view must be measured before capture.
 */
package bazaar.tech.library.businesscards.utils

import android.Manifest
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

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.Serializable

/**
 * Runtime permission checks only apply from M on; on older releases the permission is granted at
 * install, so the result is true.
 */
fun Context.checkStoragePermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val readPermissionStatus = ContextCompat.checkSelfPermission(
            applicationContext!!,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        readPermissionStatus == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }
}

/**
 * On Q and later, inserts a MediaStore row and resolves its file path from the DATA column. Before
 * Q, it creates the Pictures directory if needed and writes there directly. Only
 * FileNotFoundException is caught; any other failure propagates.
 */
fun Context.download(view: View): Serializable? {
    var fos: OutputStream? = null
    var file: Serializable? = null
    try {
        // The name is the current time in milliseconds followed by ".png", which keeps names
        // distinct between calls made in different milliseconds.
        var fileName = System.currentTimeMillis().toString() + ".png"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                file = File(getRealPathFromUri(this, imageUri))
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            if (!imagesDir.isDirectory) imagesDir.mkdirs()
            val _file = File(imagesDir, fileName)
            file = _file
            fos = FileOutputStream(_file)
        }
        // use closes the stream afterwards. If no stream was opened, nothing is written but the
        // File is still returned.
        fos?.use {
            // The nested lets only pass the view's height and width, so the image matches the
            // view's current size.
            val bitmap = view.height.let { view.width.let { it1 ->
                getBitmapFromView(view,
                    it, it1
                )
            } }
            // PNG is lossless, so Bitmap.compress ignores the quality value of 100.
            bitmap?.also { it.compress(Bitmap.CompressFormat.PNG, 100, fos) }
        }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        // The exception is returned in place of the File, so callers can tell success from failure
        // by its type.
        file = e
    }
    return file
}

/**
 * Fills with the background drawable, or with white when there is none, before drawing the view.
 * This way transparent areas come out with that fill rather than clear. createBitmap throws if the
 * width or height is zero.
 */
private fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap? {
    val bitmap =
        Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val bgDrawable = view.background
    if (bgDrawable != null) {
        bgDrawable.draw(canvas)
    } else {
        canvas.drawColor(Color.WHITE)
    }
    view.draw(canvas)
    return bitmap
}

/**
 * Catches every Exception, not just file errors, and returns it in place of the File.
 */
fun Context.takeScreenshot(parent: View): Serializable? {
    var y: Serializable? = null
    try {
        // file in the external cache dir, named by the current time
        val mPath = this.externalCacheDir.toString() + "/" + System.currentTimeMillis() + ".png"

        // create bitmap screen capture
        val bitmap: Bitmap? =
            getBitmapFromView(parent, parent.height, parent.width)
        val imageFile = File(mPath)
        y = imageFile
        val outputStream = FileOutputStream(imageFile)
        val quality = 100
        bitmap?.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
        outputStream.flush()
        outputStream.close()
    } catch (e: java.lang.Exception) {
        y = e
        e.printStackTrace()
    }
    return y
}

/**
 * Reads the legacy DATA column from the first row of the query. The finally block closes the
 * cursor on both the normal and the throwing path.
 */
fun getRealPathFromUri(context: Context, contentUri: Uri?): String {
    var cursor: Cursor? = null
    return try {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
        val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        cursor.getString(column_index)
    } finally {
        cursor?.close()
    }
}

fun Context.openGallery(uri: Uri?) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    // FLAG_GRANT_READ_URI_PERMISSION lets the viewer app read a content Uri that this app owns.
    intent.setDataAndType(uri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(intent)
}

/**
 * Setting the package sends the share to that one app. Any failure, such as the app not being
 * installed, is swallowed silently.
 */
fun Context.shareWhatsapp(uri: Uri?) {

    try {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/jpeg"
        intent.action = Intent.ACTION_SEND
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    } catch (e: Exception) {}
}
