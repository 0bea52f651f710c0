/*
 * Three fixed outcomes; renaming a constant changes the JSON name it matches.
 */
package response

import com.squareup.moshi.JsonClass

/**
 * Outcome of a backend call as the response models carry it in their "state" field.
 * No generated adapter, so Moshi maps these constants by name.
 */
@JsonClass(generateAdapter = false)
enum class ResponseState {
    SUCCESS,
    FAILURE,
    EMPTY
}
