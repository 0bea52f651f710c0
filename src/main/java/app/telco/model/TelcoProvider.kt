/*
 * Telecom providers, which Moshi reads and writes by constant name.
 */
package app.telco.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TelcoProvider {
    TELENOR,
    ZONG,
    UFONE,
    JAZZ
}
