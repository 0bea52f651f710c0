/*
 * Fetches CNIC details through the view model and awaits, ignoring the result.
 */
package profiletype.model

import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel
import flows.await

suspend fun UpdateProfileTypeViewModel.getCnicDetails() {
    fetchCnicDetailsUseCase.fetch(Unit).await()
}
