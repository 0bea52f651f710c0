/*
 * Declares the suspend token contract the Ktor clients use, plus two type aliases naming the same
 * interface. Code can use any of the three names interchangeably.
 */
package network.connectivity

import app.data.models.SessionTokens

/**
 * What an authenticated client takes from the session: the stored tokens, and a renewal that
 * stores and returns a new pair (it throws when the session cannot be renewed).
 */
interface ClientTransport {
    /**
     * Null means no session is stored. HttpClientBuilder's loadTokens then yields no BearerTokens,
     * and requests go without a bearer header.
     */
    suspend fun getTokens(): SessionTokens?
    suspend fun renewSession(): SessionTokens
}

/**
 * The session side's names for the same contract.
 */
typealias TokenRenewer = ClientTransport
/**
 * Aliases add no new type, so a TokenRenewer, a SessionManager and a ClientTransport are the same
 * value to the compiler.
 */
typealias SessionManager = ClientTransport
