/*
 * Carries the id and path of an uploaded image back to callers.
 */
package account.profilepicture

data class ImageInfo(val imageId: String, val imagePath: String)
