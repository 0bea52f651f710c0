/*
 * Stock movement kinds with Long ids; Moshi serializes constant names.
 */
package com.dorbelia.database.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class StockMovementType(var id: Long) {
    MOV(501),
    UNKNOWN(502);

    companion object
}
