package repository

import clock.Clock2
import clock.SystemClock2

/**
 * The clock the campaign syncer stamps its syncs with: the device's system clock.
 */
object ClockFactory {

    @JvmStatic
    fun provide(): Clock2 = SystemClock2()
}
