/*
 * Holds an AccountSettingsRepository for account settings screens and declares no state or methods
 * of its own.
 */
package bazaar.tech.com.accountSettings.viewmodel

import settings.AccountSettingsRepository

import androidx.lifecycle.ViewModel

class AccountSettingsViewModel(val accountSettings: AccountSettingsRepository) :
    ViewModel(){}
