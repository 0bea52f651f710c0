/*
 * Contract for an analytics hub that starts providers, then tracks events and identifies users.
 */
package analytics5

import analytics6.AppEvent

interface AnalyticsEngine{
    fun track(event:AppEvent):Boolean
    fun identify(user: AnalyticsUser)
    fun start(providers:List<AnalyticsProvider>)
    fun clear()
    fun flush()
}
