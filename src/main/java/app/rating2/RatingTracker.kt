/*
 * Declares the rating events an implementation reports; every one except the Play Store click
 * takes a reference.
 */
package app.rating2

interface RatingTracker {
    fun logRated(rating: Int, reference: String)
    fun logShowHome(reference: String)
    fun logDismiss(reference: String, source: String)
    fun logClickedRate(reference: String)
    fun logClickedPlayStore()
}
