/*
 * Engine contract variant whose identify suspends and takes a User rather than an AnalyticsUser.
 */
package analytics5

import analytics6.AppEvent
import app.deeplink.model.User

interface SuspendingAnalyticsEngine {
    fun track(event: AppEvent):Boolean
    suspend fun identify(user: User)
    fun start(providers:List<AnalyticsProvider>)
    fun clear()
    fun flush()
}
