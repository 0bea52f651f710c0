package cnic

/**
 * The national id details to save: the number (the stored user's when absent) and the ids of the
 * card's two uploaded pictures.
 */
data class FenriMexRequestModel(
	val nationalId: String? = null,
	val frontCnicImageId: String,
	val backCnicImageId: String,
)
