/*
 * Holds delete-account form input; both fields default to empty strings.
 */
package account.delete

data class DeleteAccountUiStateModel(
    val storeName: String = "",
    val selectedReason: String = "",
)
