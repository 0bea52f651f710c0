/*
 * Holds a compressed image's file name and its encoded bytes.
 */
package app.api

data class CompressedImage(
    val fileName : String,
    val fileBytes : ByteArray
)
