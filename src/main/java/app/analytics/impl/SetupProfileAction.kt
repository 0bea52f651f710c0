/*
 * Saves one profile id and its ordered properties into every registered handler, on the caller's
 * thread.
 */
package app.analytics.impl

class SetupProfileAction(
    private val analytics: AnalyticsImpl,
    private val profileId: String,
    private val profileProperties: LinkedHashMap<String, String>
) {
    fun run() {
        for (handler in analytics.handlers.values) {
            handler.saveOrdered(profileId, profileProperties)
        }
    }
}
