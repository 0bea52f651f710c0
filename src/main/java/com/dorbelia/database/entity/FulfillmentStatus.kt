/*
 * Fulfillment states with distinct Long ids; Moshi's built-in enum adapter writes constant names,
 * not ids.
 */
package com.dorbelia.database.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FulfillmentStatus(var id: Long) {
    NOT_STARTED(301),
    IN_PROGRESS(302),
    CANCELLED(303),
    COMPLETED(304),
    UNKNOWN(305);

    companion object
}
