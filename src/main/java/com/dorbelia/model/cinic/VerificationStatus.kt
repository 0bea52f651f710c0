/*
 * Lists the verification states a response can report, serializable by both Moshi and
 * kotlinx.serialization.
 */
package com.dorbelia.model.cinic

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = false)
enum class VerificationStatus {
    VERIFIED,
    UNVERIFIED,
    PENDING,
    NOT_AVAILABLE,
    IDENTITY_VERIFIED,
    UNKNOWN;
}
