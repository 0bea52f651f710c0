/*
 * Stacks one RecommendationSection per carousel state in a Column, in list order; an empty list
 * draws an empty column.
 */
package app.hilt

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import basket.ui.RecommendationCarousalUIState

/**
 * The recommendation carousels under the basket items, each one requested with the basket's
 * product ids.
 */
@Composable
fun FilingStatus(recommendations: List<RecommendationCarousalUIState>) {
    Column {
        recommendations.forEach {
            RecommendationSection(it.type, it.productSource, it.productIds)
        }
    }
}
