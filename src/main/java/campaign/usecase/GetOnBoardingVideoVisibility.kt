/*
 * Decides whether the onboarding video shows by counting showings in preferences against a limit.
 * Each instance fetches that limit remotely once and then caches it.
 */
package campaign.usecase

import user.repository.AppStorage
import user.repository.FireBaseGet

class GetOnBoardingVideoVisibility(
    private val fireBaseGet: FireBaseGet,
    private val preferences: AppStorage,
) {
    /**
     * Null until the first call; after that, this instance does not fetch the remote limit again.
     */
    private var cachedOccurrence: Int? = null

    suspend operator fun invoke(): Boolean {
        val occurrence = cachedOccurrence
        var booleanValue: Boolean
        if (occurrence != null) {
            booleanValue = consumeOccurrence(occurrence)
        } else {
            val fromRemote = fireBaseGet.fetchLadderVideoCount()
            cachedOccurrence = fromRemote
            booleanValue = consumeOccurrence(fromRemote)
        }
        return booleanValue
    }

    // counts each showing until the given limit is reached
    fun consumeOccurrence(remaining: Int): Boolean {
        val prefs = preferences.getUserPreferences()
        val current = prefs.getInt("campaignOnboardingOccurrence", 0)
        // With limit 3 and counter 0, three calls return true and raise the counter to 3; later
        // calls return false and leave it.
        if (current < remaining) {
            val editor = preferences.getUserPreferences().edit()
            editor.putInt("campaignOnboardingOccurrence", current + 1)
            editor.apply()
        }
        return current < remaining
    }
}
