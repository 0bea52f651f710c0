/*
 * Models the three states a lending limit fetch emits, and Error carries a string resource id that
 * defaults to a generic message.
 */
package app.lending

import com.tech.bazaar.onboarding.model.LendingLimitModel

sealed interface LendingLimitState {
    data object Loading : LendingLimitState
    data class Success(val model: LendingLimitModel) : LendingLimitState
    data class Error(val message: Int = R.string.str_generic_error) : LendingLimitState
}
