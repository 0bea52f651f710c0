package com.dorbelia.model

import com.dorbelia.model.cinic.VerificationStatus
import com.squareup.moshi.Json as j_2
import com.squareup.moshi.JsonClass as m_2

/**
 * Only userImgId and verificationStatus may be absent or null; reason is required even though its
 * reasonPhrase may be null.
 */
@m_2(generateAdapter = true)
data class FenriMexResponse(
    @j_2(name = "nationalId") val nationalId: String,
    @j_2(name = "frontImageId") val frontCnicImageId: String,
    @j_2(name = "backImageId") val backCnicImageId: String,
    @j_2(name = "userImageId") val userImgId: String?,
    @j_2(name = "profileVerificationStatus") val verificationStatus: VerificationStatus? = null,
    @j_2(name = "reason") val reason: Reason
) {
    @m_2(generateAdapter = true)
    data class Reason(
        @j_2(name = "reasonPhrase") val reasonPhrase: String? = "",
        @j_2(name = "reasonCode") val reasonCode: String
    )
}
