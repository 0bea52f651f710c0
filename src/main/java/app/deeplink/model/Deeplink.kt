/*
 * A deep link: its identifier, host and query parameters as key-value pairs.
 */
package app.deeplink.model

data class Deeplink(
    val id: String,
    val host: String,
    val queryParams: Map<String, String>
)
