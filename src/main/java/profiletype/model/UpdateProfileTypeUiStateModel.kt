/*
 * UI state for the profile type update screen, where strings default to empty, image URIs default
 * to null and the tax filer flag defaults to true.
 */
package profiletype.model

import java.net.URI

data class UpdateProfileTypeUiStateModel(
    val userId: String="",
    val cnicFrontImageUri: URI? = null,
    val cnicBackImageUri: URI? = null,
    val cnicFrontImageId: String="",
    val cnicBackImageId: String="",
    val shopImageId: String="",
    val shopImageUri: URI? = null,
    val ntnNumber: String="",
    val strnNumber: String="",
    val shopName: String="",
    val isTaxFiler: Boolean = true,
    val ownerName:String="",
)
