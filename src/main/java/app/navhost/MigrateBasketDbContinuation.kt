/*
 * Delegates the basket database migration to the view model's use case.
 */
package app.navhost

import bazaar.tech.com.navhost.viewmodel.HomeNavViewModel

class MigrateBasketDbContinuation(
    val viewModel: HomeNavViewModel
) {

    suspend operator fun invoke() {
        viewModel.basketDbMigrationUseCase.migrateIfNeeded()
    }


}
