/*
 * Task states with distinct Long ids; Moshi's enum adapter uses constant names, not ids.
 */
package com.dorbelia.database.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TaskStatus(val id: Long) {
    NOT_STARTED(401),
    IN_PROGRESS(402),
    CANCELLED(403),
    COMPLETED(404),
    UNKNOWN(405);

    companion object
}
