package app.network.client

import tokenrenewal.RenewToken

/**
 * Renews the token and returns the renewal result.
 */
class ClientFlowCoroutine(
    private val source: RenewToken
) {
    /**
     * The renewal result is passed through unchanged.
     */
    suspend fun run(): Any? = source.renew()
}
