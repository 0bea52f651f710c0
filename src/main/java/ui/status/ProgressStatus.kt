/*
 * Five progress states; Moshi's built-in enum adapter reads them by constant name.
 */
package ui.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ProgressStatus {
    IN_PROGRESS,
    FAILED,
    COMPLETED,
    NOT_STARTED,
    WILL_START,
}
