/*
 * Holds default placeholder and label strings for the card number, expiry date and CVC fields.
 */
package app.cardform.style

data class InputFieldsConfig(
    val creditCardPlaceholder: String = "1234 1234 1234 1234",
    val creditCardLabel: String = "Credit Card Number",
    val expiryPlaceholder: String = "MM/YY",
    val expiryLabel: String = "Expiry Date",
    val cvcPlaceholder: String = "CVC",
    val cvcLabel: String = "CVC"
)
