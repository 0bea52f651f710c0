/*
 * Holds the build number that each authenticated profile state carries.
 */
package app.profile

data class AppProfile(
    val buildNumber: String
)
