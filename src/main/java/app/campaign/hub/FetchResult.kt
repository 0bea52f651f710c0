/*
 * Holds the two outcomes of a campaign fetch. Failure is typed with Nothing, so one instance fits
 * any FetchResult type, and its error may be null.
 */
package app.campaign.hub

/** A campaign fetch's outcome (GetCampaignsUseCase): the campaigns, or the failure. */
sealed interface FetchResult<out T> {
    data class Success<T>(val campaigns: T) : FetchResult<T>
    data class Failure(val error: Throwable?) : FetchResult<Nothing>
}
