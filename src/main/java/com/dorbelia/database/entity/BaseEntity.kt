package com.dorbelia.database.entity

import com.squareup.moshi.Json
import java.util.Date
import java.util.UUID

/**
 * Every instance gets a fresh random uuid and the current time when it is constructed, so any path
 * that rebuilds an object assigns new values.
 */
abstract class BaseEntity {

    val uuid: String
  @Json(name = "created_at")

    val createdAt: Date
  @Json(name = "updated_at")

    val updatedAt: Date

    init {
        uuid = UUID.randomUUID().toString()
        // The two timestamps come from separate clock reads, so they can differ by a millisecond.
        createdAt = Date(System.currentTimeMillis())
        updatedAt = Date(System.currentTimeMillis())
    }
}
