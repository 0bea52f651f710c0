/*
 * Holds a user's profile, contact, verification and tax details as immutable values.
 */
package app.model

/**
 * Image, ID and verification fields are nullable, isReferee and isProfileVerified are Long rather
 * than Boolean, and equality compares every field, including the timestamps.
 */
data class User(
    val id: String,
    val userId: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val company: String,
    val email: String,
    val customerChannel: String,
    val storeType: String,
    val status: String,
    val createdAt: Long,
    val updatedAt: Long,
    val imageId: String?,
    val nationalId: String?,
    val cnicFrontImageId: String?,
    val cnicBackImageId: String?,
    val userSelfieImageId: String?,
    val verificationFailedReason: String?,
    val profileVerificationStatus: String?,
    val isReferee: Long,
    val storeImageId: String?,
    val ntn: String?,
    val incomeTaxStatus: String?,
    val isProfileVerified: Long,
    val taxVerificationStatus: String?
)
