/*
 * Closed set of start-up login states, so a when over it needs no else branch; only LoggedIn
 * carries data, the signed-in user.
 */
package app.guest.usecase

import app.deeplink.model.User

/**
 * Where the user stands at start: not known yet, signed in, browsing as a guest, or neither (the
 * location is then asked for, to browse as a guest).
 */
sealed class LoginStatus {
    data object Idle : LoginStatus()
    data object Guest : LoginStatus()
    data object AskPermission : LoginStatus()
    data class LoggedIn(val user: User) : LoginStatus()
}
