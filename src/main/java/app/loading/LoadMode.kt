/*
 * Two load modes; Moshi is told not to generate an adapter for them.
 */
package app.loading

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class LoadMode { PACKAGE, LOAD }
