/*
 * A serializable route type for the account-settings delete-account flow, with one member.
 */
package bazaar.tech.com.accountSettings.ui.navigation

/**
 * Account Settings Sub-Graphs
 */
sealed class AccountSettingsSubGraph {

    @kotlinx.serialization.Serializable
    data object DeleteAccountGraph : AccountSettingsSubGraph()
}
