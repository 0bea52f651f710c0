/*
 * Plain value holding the display flags and the chosen image for a recommendation block.
 */
package recommendation.model

data class RecommendationPalette(
    val showBackgroundImage: Boolean,
    val showTitle: Boolean,
    val imageResource: ImageResource,
    val showMadeInPakistanBadge: Boolean
)
