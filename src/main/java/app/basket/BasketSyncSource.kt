/*
 * Declares a suspend call that synchronizes bundles, taking no parameters and returning nothing.
 */
package app.basket

interface BasketSyncSource {
    suspend fun syncBundle()
}
