/*
 * Declares a regular request and a suspending request, both returning Any?.
 */
package network.connectivity

import tokenrenewal.RenewTokenContinuation

interface NetworkClient {
    fun request(usecase: RenewTokenContinuation): Any?
    suspend fun requestSuspend(): Any?
}
