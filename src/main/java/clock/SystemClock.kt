/*
 * Clock implementation that reads System.currentTimeMillis for both the Instant and the raw
 * millis.
 */
package clock

import kotlinx.datetime.Instant

class SystemClock : Clock {
    /**
     * Each method reads the system time separately, so values from successive calls may differ.
     */
    override fun now(): Instant = Instant.fromEpochMilliseconds(System.currentTimeMillis())
    override fun currentMillis(): Long = System.currentTimeMillis()
}
