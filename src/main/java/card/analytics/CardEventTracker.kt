/*
 * Sends card click and add/remove outcome events to AnalyticsTracker, with one fixed event name
 * per method and no state kept between calls. Only trackClick sends a property, the click source
 * under "click_source"; every other method sends an empty map, so the methods can be called in any
 * order.
 */
package card.analytics

import analytics6.AnalyticsTracker

class CardEventTracker(
    private val tracker: AnalyticsTracker
) : CardTracker {
    /**
     * The event name is the generic "on_clicked", so the "click_source" value is what tells clicks
     * apart; the source is sent unchanged, even when empty.
     */
    override fun trackClick(source: String) {
        tracker.track(
            "on_clicked",
            hashMapOf<String, Any?>("click_source" to source)
        )
    }

    override fun trackAddCardConfirmFailed() {
        tracker.track(
            "add_card_confirm_failed",
            hashMapOf()
        )
    }

    override fun trackRemoveCardFailed() {
        tracker.track(
            "remove_card_failed",
            hashMapOf()
        )
    }

    override fun trackAddCardConfirmSuccess() {
        tracker.track(
            "add_card_confirm_success",
            hashMapOf()
        )
    }

    override fun trackRemoveCardSuccess() {
        tracker.track(
            "remove_card_success",
            hashMapOf()
        )
    }

    override fun trackAddCardFailed() {
        tracker.track(
            "add_card_failed",
            hashMapOf()
        )
    }

    override fun trackAddCardSuccess() {
        tracker.track(
            "add_card_success",
            hashMapOf()
        )
    }

}
