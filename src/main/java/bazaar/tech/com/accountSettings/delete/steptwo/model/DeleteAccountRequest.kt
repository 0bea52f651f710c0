/*
 * Holds the deletion reason that Moshi turns into a one-field JSON object.
 */
package bazaar.tech.com.accountSettings.delete.steptwo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountRequest(
    val reason: String
)
