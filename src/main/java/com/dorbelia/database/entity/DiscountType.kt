/*
 * Names discount kinds, each tagged with a distinct Long id.
 */
package com.dorbelia.database.entity

enum class DiscountType(val id: Long) {
    ABSOLUTE(100),
    PERCENTAGE(101),
    UNKNOWN(102);

    companion object
}
