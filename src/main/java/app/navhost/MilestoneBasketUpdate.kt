package app.navhost

import bazaar.tech.com.navhost.viewmodel.HomeNavViewModel

class MilestoneBasketUpdate(private val model: HomeNavViewModel) {

    /**
     * Updates the user's milestone after the basket has changed.
     */
    suspend operator fun invoke() {
        // Passes false to updateProgress; the other value is not used from this path.
        model.milestoneProgressUpdater.updateProgress(false)
    }
}
