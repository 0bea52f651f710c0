/*
 * Enum pairing each reward kind with a fixed Long id, held in id.
 */
package com.dorbelia.database.entity

/**
 * Codes 20-22; UNKNOWN covers any reward kind not listed here.
 */
enum class RewardType(val id: Long) {
    DISCOUNT(20),
    COINS(21),
    UNKNOWN(22);

    companion object
}
