/*
 * Two reads of the current time: as an Instant and as epoch millis.
 */
package clock

import kotlinx.datetime.Instant

/**
 * Time source abstraction, so callers can be given a fixed or fake clock.
 */
interface Clock {
    fun now(): Instant
    fun currentMillis(): Long
}
