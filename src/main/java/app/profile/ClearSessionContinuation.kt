/*
 * Clears the session through the view model's ClearSession use case.
 */
package app.profile

suspend fun ProfileAccountViewModel.clearSessionContinuation() {
    sessionCleaner.invoke()
}
