/*
 * Three item categories; Moshi's built-in enum adapter maps them by constant name.
 */
package ui.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ItemCategory {
    MOV, MAOPU, UNKNOWN
}
