/*
 * ViewModel exposing a nullable local store and a user repository, with no logic.
 */
package bazaar.tech.com.signup.viewmodel

import androidx.lifecycle.ViewModel
import storage.LocalStore
import user.UserRepository

class PendingVerificationViewModel(
    val localStore: LocalStore?,
    val userRepository: UserRepository
): ViewModel() {
}
