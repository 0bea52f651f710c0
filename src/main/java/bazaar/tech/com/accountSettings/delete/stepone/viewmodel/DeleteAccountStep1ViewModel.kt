/*
 * Declares the view model for the first account-deletion step, holding an AccountDeleter.
 */
package bazaar.tech.com.accountSettings.delete.stepone.viewmodel

import account.AccountDeleter
import androidx.lifecycle.ViewModel

class DeleteAccountStep1ViewModel(
    private val accountDeleter: AccountDeleter
) : ViewModel()
