/*
 * Backend contract that an engine initializes and then forwards events, identities, clears and
 * flushes to.
 */
package analytics5

import analytics6.AppEvent

interface AnalyticsProvider {
    val name: String
    fun initialize()
    fun track(event: AppEvent)
    fun identify(user: AnalyticsUser)
    fun clear()
    fun flush()
}
