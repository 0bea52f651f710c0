/*
 * Abstract base that gives each subclass instance a random UUID primary key plus creation and
 * update timestamps, all set once at construction.
 */
package com.dorbelia.database.entity

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import java.util.Date
import java.util.UUID

abstract class BaseEntity {

    @PrimaryKey
    @ColumnInfo(name = "id")
    var uuid: String
  @Json(name = "created_at")
    @ColumnInfo(name = "created_at")
    var createdAt: Date
  @Json(name = "updated_at")
    @ColumnInfo(name = "updated_at")
    var updatedAt: Date

    init {
        uuid = UUID.randomUUID().toString()
        // The clock is read separately for each timestamp, so createdAt and updatedAt can differ
        // by a millisecond.
        createdAt = Date(System.currentTimeMillis())
        updatedAt = Date(System.currentTimeMillis())
    }
}
