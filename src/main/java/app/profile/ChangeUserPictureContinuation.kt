/*
 * Applies a picture upload result to ProfileAccountViewModel.uiState. On success it tracks the
 * change and then, only if the state is Authenticated, swaps in the new picture URL and copies
 * every other profile field unchanged. A null or empty imageId gives an empty URL, and a failed
 * result changes nothing.
 */
package app.profile

import account.profilepicture.ImageInfo
import kotlinx.coroutines.flow.update

suspend fun ProfileAccountViewModel.changeUserPicture(result: Result<ImageInfo>) {
    result.onSuccess { info ->
        // Build the picture URL from the uploaded image id
        val newUrl = if (!info.imageId.isNullOrEmpty()) "https://api.market.example/v1/edge/document/customer/image/${info.imageId}" else ""

        // Tracking runs before the state update and does not depend on it, so the change is
        // tracked even when the state is Guest, Loading or Error.
        tokenStore.trackProfilePictureChanged()

        // MutableStateFlow.update re-runs this lambda if uiState changes concurrently, so the
        // lambda must stay free of side effects. Any state that is not Authenticated is returned
        // as it is.
        uiState.update { state ->
            if (state is ProfileAccountState.Authenticated) {
                val profile = state.data
                val userProfile = profile.userProfile

                // Create a new instance
                val updatedUserProfile = UserProfile(
                    phone = userProfile.phone,
                    name = userProfile.name,
                    pictureURI = newUrl,
                    userStatus = userProfile.userStatus,
                    location = userProfile.location,
                    address = userProfile.address,
                    filingStatus = userProfile.filingStatus,
                    taxVerificationStatus = userProfile.taxVerificationStatus
                )

                // Return new Authenticated state with the updated profile
                ProfileAccountState.Authenticated(
                    ProfileAccountUIState(
                        userProfile = updatedUserProfile,
                        appProfile = profile.appProfile,
                        viewConfig = profile.viewConfig,
                        retailerRegistration = profile.retailerRegistration
                    )
                )
            } else {
                state
            }
        }
    }
}
