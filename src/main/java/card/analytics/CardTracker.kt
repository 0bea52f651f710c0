/*
 * Seven event methods; only trackClick carries data, the source string, and the rest take no
 * arguments.
 */
package card.analytics

/**
 * Events of the saved-card screens: a click with its source, and the outcome of adding, confirming
 * and removing a card.
 */
interface CardTracker {
    fun trackClick(source: String)
    fun trackAddCardConfirmFailed()
    fun trackRemoveCardFailed()
    fun trackAddCardConfirmSuccess()
    fun trackRemoveCardSuccess()
    fun trackAddCardFailed()
    fun trackAddCardSuccess()
}
