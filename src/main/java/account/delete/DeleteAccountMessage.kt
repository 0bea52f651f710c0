/*
 * Pairs each delete-account outcome with the user-facing text it exposes through message.
 */
package account.delete

enum class DeleteAccountMessage(val message: String) {
    REASON_NOT_SELECTED("Select reason"),
    INVALID_STORE_NAME("Account name is incorrect"),
    REQUEST_RECIEVED("Request has been received"),
    CONNECTION_FAILURE_MESSAGE("Failed to communicate with server, please try again"),
}
