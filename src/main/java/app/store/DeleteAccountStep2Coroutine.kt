/*
 * Submits the delete request from inside a coroutine the screen launches.
 */
package app.store

import account.delete.DeleteAccountViewModel

suspend fun DeleteAccountStep2Coroutine(viewModel: DeleteAccountViewModel) {
    viewModel.submitRequest()
}
