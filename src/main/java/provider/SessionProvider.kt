/*
 * Contract for supplying the current session as an AnalyticsLookup.
 */
package provider

import app.di10.AnalyticsLookup

interface SessionProvider {
    fun getSession(): AnalyticsLookup
}
