package app.navhost

import bazaar.tech.com.navhost.viewmodel.HomeNavViewModel

class MilestoneBasketUpdate(private val model: HomeNavViewModel) {

    /**
     * Updates the user's milestone after the basket has changed.
     */
    suspend operator fun invoke() {
        // Passes false to updateMilestone; the other value is not used from this path.
        model.loadHomeUseCase.updateMilestone(false)
    }
}
