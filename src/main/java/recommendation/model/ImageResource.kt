/*
 * Enumerates the image options that a RecommendationPalette refers to through its imageResource
 * field.
 */
package recommendation.model

enum class ImageResource {
    MADE_IN_PAKISTAN,
    NONE
}
