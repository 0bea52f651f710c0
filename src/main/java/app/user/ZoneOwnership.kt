/*
 * Four ownership values, read by Moshi's standard enum handling.
 */
package app.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ZoneOwnership {
    OWNER, USER, BOTH, UNKNOWN
}
