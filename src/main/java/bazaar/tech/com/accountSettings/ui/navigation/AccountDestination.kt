package bazaar.tech.com.accountSettings.ui.navigation

/**
 * Destinations (routes) within the Account Settings feature.
 *
 * Each destination represents a screen or route in the account settings flow.
 */
sealed class AccountDestination {

    /**
     * Serializable so each object can serve as a type-safe navigation route.
     */
    @kotlinx.serialization.Serializable
    data object AccountSettings : AccountDestination()

    /**
     * Deletion runs as two ordered steps, step 1 then step 2.
     */
    @kotlinx.serialization.Serializable
    data object DeleteAccountStep1 : AccountDestination()

    @kotlinx.serialization.Serializable
    data object DeleteAccountStep2 : AccountDestination()

}
