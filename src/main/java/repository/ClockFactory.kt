/*
 * Each call returns a new SystemClock rather than a shared one.
 */
package repository

import clock.Clock
import clock.SystemClock

/**
 * The clock the campaign syncer stamps its syncs with: the device's system clock.
 */
object ClockFactory {

    @JvmStatic
    fun provide(): Clock = SystemClock()
}
