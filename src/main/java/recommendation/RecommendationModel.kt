/*
 * Holds one titled recommendation row: its type, its product or bundle items, and the analytics
 * source they came from.
 */
package recommendation

import app.analytics6.ProductSource

data class RecommendationModel(

    val type: RecommendationType,
    val items: List<RecommendationItem>,
    val productSource: ProductSource,
    val title: String
) {
    /**
     * Both checks must match; a MADE_IN_PAKISTAN type with any other source yields false.
     */
    fun isMadeInPakistan(): Boolean {
        return type == RecommendationType.MADE_IN_PAKISTAN && productSource == ProductSource.HOME_MADE_IN_PAKISTAN
    }
}
