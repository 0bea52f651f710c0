/*
 * Retailer prompt text; by default it is visible but not enabled.
 */
package app.profile

data class RetailerRegistration(
    val text: String = "",
    val isEnable: Boolean = false,
    val isVisible: Boolean = true
)
