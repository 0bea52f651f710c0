/*
 * Immutable pair of Facebook app id and client token, compared by value.
 */
package app.facebook

data class FacebookProperties(
    val appId: String,
    val clientToken: String,
)
