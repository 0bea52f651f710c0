/*
 * Loads the CNIC record for a FenriMexViewModel and reports progress, success or failure through
 * cnicStateLive.
 */
package app.onboarding.coroutines

import app.lending3.LoadState
import app.lending3.StateModel
import app.user.VerificationStatus2
import com.tech.bazaar.onboarding.viewmodel.FenriMexViewModel
import java.io.IOException

suspend fun FenriMexViewModel.UserCnicInfoCoroutine() {
    try {
        cnicStateLive.value = StateModel(state = LoadState.IN_PROGRESS)
        val response = userCnicRepository.secondaryService.getFenriMex()
        val body = response.body()


        if (response.isSuccessful && body != null) {
            // The verification status is stored before SUCCESS is published, and defaults to
            // NOT_AVAILABLE when absent.
            pendingCnicOwner = body.verificationStatus ?: VerificationStatus2.NOT_AVAILABLE
            cnicStateLive.value = StateModel(state = LoadState.SUCCESS, data = body)
        } else {
            // message is a raw string resource id
            cnicStateLive.value =
                StateModel(state = LoadState.FAILURE, message = 2132017248)
        }

    } catch (e: IOException) {
        // Only IOException is caught here, giving FAILURE with a different message id; other
        // exceptions propagate to the caller.
        cnicStateLive.value = StateModel(
            state = LoadState.FAILURE,
            message = 2132017540,
        )
    }
}
