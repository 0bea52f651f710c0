/*
 * Carries the image reference sent as imagePath and the entity sent as type.
 */
package cnic

data class UploadImageUseCaseModel(
	val imageId: String, val entity: String
)
