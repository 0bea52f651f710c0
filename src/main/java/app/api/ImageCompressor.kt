/*
 * Implements ImageProcessor by reading an image file's dimensions, decoding it downsampled, then
 * re-encoding it as JPEG at falling quality until it is small enough, returning the bytes with the
 * file name. A missing file or an undecodable image throws RuntimeException.
 */
package app.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream
import java.io.File

class ImageCompressor : ImageProcessor {

    override fun compressImage(path: String): CompressedImage {
        val imageAbsolutePath = File(path)
        if (imageAbsolutePath.exists()) {
            val options = BitmapFactory.Options()
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imageAbsolutePath.absolutePath, options)
            // Calculate inSampleSize first
            var height = options.outHeight
            var width = options.outWidth

            var sampleSize = 1

            val halfHeight = height / 2
            val halfWidth = width / 2
            if (height > 1024 || width > 1024) {
                // Doubles while both halves divided by the factor stay at least 1024; for example
                // 4000x3000 gives halves 2000 and 1500, so the factor goes from 1 to 2 and stops,
                // since 750 is below 1024.
                while (((halfHeight / sampleSize) >= 1024) && ((halfWidth / sampleSize) >= 1024)) {
                    sampleSize *= 2
                }
            }

            options.inSampleSize = sampleSize
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false

            val imageBitmap = BitmapFactory.decodeFile(imageAbsolutePath.absolutePath, options)
                ?: throw RuntimeException("File is not a valid image")
            var quality = 100
            var imageSize: Int = 1024

            var workingComImageBytes: ByteArray = byteArrayOf()

            do {
                val imageStream = ByteArrayOutputStream()
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, quality, imageStream)
                workingComImageBytes = imageStream.toByteArray()
                imageSize = workingComImageBytes.size
                quality -= 5
            } while (imageSize / 1024 > 200 && quality > 0)

            imageBitmap.recycle()

            return CompressedImage(
                fileName = imageAbsolutePath.name,
                fileBytes = workingComImageBytes
            )

        } else {
            throw RuntimeException("Image does not exist")
        }
    }
}
