/*
 * Service states, which Moshi reads and writes by constant name.
 */
package app.telco.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ServiceStatus {
    ACTIVE,
    INACTIVE,
    TEMPORARILY_DOWN
}
