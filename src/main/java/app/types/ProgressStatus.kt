/*
 * Progress states for Moshi JSON, with no generated adapter requested.
 */
package app.types

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ProgressStatus {
  NOT_STARTED,
  COMPLETED,
  IN_PROGRESS,
  UNKNOWN
}
