/*
 * Holds two shared Duration values, built with Kotlin's minutes and hours extensions.
 */
package app.remoteconfig2

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

object RemoteConfigDefaults {

    /**
     * One minute.
     */
    val defaultFetchInterval = 1.minutes

    /**
     * Twelve hours.
     */
    val defaultLongInterval = 12.hours

}
