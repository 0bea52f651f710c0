/*
 * Labels the front, back or selfie identity image, plus UNKNOWN.
 */
package app.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class IdCardSide {
    FRONT, BACK, SELFIE, UNKNOWN
}
