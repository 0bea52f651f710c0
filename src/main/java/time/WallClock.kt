package time

import clock.Clock2
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * The app's Clock2 on the device's system clock.
 */
class WallClock : Clock2 {

    override fun now(): Instant = Clock.System.now()

    override fun currentMillis(): Long = System.currentTimeMillis()
}
