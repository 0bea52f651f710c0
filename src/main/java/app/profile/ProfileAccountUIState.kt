/*
 * Groups the user, app, view and retailer data for an authenticated profile.
 */
package app.profile

data class ProfileAccountUIState(
    val userProfile: UserProfile,
    val appProfile: AppProfile,
    val viewConfig: ProfileViewConfig,
    val retailerRegistration: RetailerRegistration
)
