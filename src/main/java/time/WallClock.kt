/*
 * Implements clock.Clock by reading the device's system clock on every call. now and currentMillis
 * are separate readings and can differ by the time between the calls.
 */
package time

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * The app's clock.Clock on the device's system clock.
 */
class WallClock : clock.Clock {

    override fun now(): Instant = Clock.System.now()

    override fun currentMillis(): Long = System.currentTimeMillis()
}
