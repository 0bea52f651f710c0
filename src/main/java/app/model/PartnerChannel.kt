/*
 * Groups a partner identifier with a customer channel and a zone identifier.
 */
package app.model

data class PartnerChannel(
    val partnerId: String,
    val customerChannel: String,
    val zoneId: String
)
