/*
 * Holds a session reply, with a token, MFA steps and an optional state, all defaulted. The
 * success, message and values fields come from BaseResponse.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import response.BaseResponse
import session.SessionState

@JsonClass(generateAdapter = true)
data class SessionResponseModel(
    val token: String = "",
    @Json(name = "mfaSteps")
    val mfaStepsList: MutableList<MfaSteps> = ArrayList(),
    var state: SessionState? = null,
) : BaseResponse()
