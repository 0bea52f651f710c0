/*
 * Declares turning an image file path into a CompressedImage.
 */
package app.api

interface ImageProcessor {
    fun compressImage(path : String) : CompressedImage
}
