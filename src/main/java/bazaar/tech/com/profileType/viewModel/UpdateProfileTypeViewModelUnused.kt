// Kept out of the build: lines of UpdateProfileTypeViewModel.updateCnicDetails, verbatim, that read what no
// file holds (SessionStore.flow, the session's profileType, UpdateProfileTypeUseCase.updateProfileType).
package bazaar.tech.com.profileType.viewModel

class UpdateProfileTypeViewModelUnused {
    /**
     * Holds lines that sit inside a collectLatest block, which ends on currentSuccessState while
     * the launched coroutine keeps running.
     */
    fun updateCnicDetails() {
                            // A separate coroutine waits for the first non-null session value, so
                            // collectLatest is not held up while the profile type is updated.
                            viewModelScope.launch {
                                // first() suspends until the session flow yields a non-null value,
                                // takes that one and stops collecting, so later session changes do
                                // not update the profile type again.
                                val config = sessionStore.flow.filterNotNull().first()
                                // The Submitted state below is set only after this call returns;
                                // if it throws, the coroutine ends and the state stays as it was.
                                updateProfileTypeUseCase.updateProfileType(config.profileType)
                                // Re-reads the current state instead of currentSuccessState, so
                                // changes made while waiting are kept.
                                mutableUiState.value =
                                    (mutableUiState.value as Success).copy(updateProfileTypeUiState = Submitted)
                            }
                            // Keeps the state from before the request until the profile type is updated
                            currentSuccessState
    }
}
