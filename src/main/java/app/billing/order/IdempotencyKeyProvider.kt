/*
 * Declares how to get a reusable idempotency key or force a new one.
 */
package app.billing.order

interface IdempotencyKeyProvider {
    suspend fun getOrCreateIdempotencyKey(): String
    suspend fun createNewIdempotentKey(): String
}
