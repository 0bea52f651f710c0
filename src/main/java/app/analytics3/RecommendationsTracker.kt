/*
 * Sends recommendation carousel events. Each method builds a new map, fills the shared keys
 * through putCommonParams, adds any value for its own event and hands the map to the analytics
 * tracker.
 */
package app.analytics3

import analytics6.AnalyticsTracker
import recommendation.RecommendationModel
import java.util.HashMap

class RecommendationsTracker(analytics: AnalyticsTracker) : BaseProductTracker(analytics) {

    override fun trackCarouselScroll(model: RecommendationModel, scrollType: ScrollType) {
        val params = HashMap<String, Any>()
        putCommonParams(params, model)
        // The enum value itself is stored, not its name, so the tracker receives a ScrollType
        // object.
        params["scroll_type"] = scrollType
        analytics.track("recommendation_carousal_scroll", params)
    }

    override fun trackSeeMoreClicked(model: RecommendationModel) {
        val params = HashMap<String, Any>()
        putCommonParams(params, model)
        analytics.track("see_more_clicked", params)
    }

    override fun trackCarouselView(model: RecommendationModel) {
        val params = HashMap<String, Any>()
        putCommonParams(params, model)
        analytics.trackCarouselShown(params)
    }

    companion object {
        @JvmStatic
        fun putCommonParams(params: HashMap<String, Any>, model: RecommendationModel) {
            params["Source"] = "recommendations"
            params["Type"] = model.type
            params["ProductSource"] = model.productSource
            // This is the item count of the model, so a model with 3 items sends PageSize 3.
            params["PageSize"] = model.items.size
        }
    }
}
