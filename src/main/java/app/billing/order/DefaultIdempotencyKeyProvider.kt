/*
 * Hands out one order idempotency key kept in the app cache and reuses it until it is older than a
 * configured lifetime in hours. getOrCreateIdempotencyKey returns the cached key while it is
 * present and unexpired. Otherwise it falls through to createNewIdempotentKey, which stores a
 * random UUID under the same key and returns it.
 */
package app.billing.order

import app.cache2.AppCacheRepository
import app.cache2.CacheKey
import app.cache2.RemoteConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

class DefaultIdempotencyKeyProvider(
    val store: AppCacheRepository,
    val clock: RemoteConfig
) : IdempotencyKeyProvider {

    override suspend fun getOrCreateIdempotencyKey(): String {
        // A missing entry counts as empty, so it forces a new key.
        val cachedKey = store.getRawCache(CacheKey.ORDER_IDEMPOTENCY_KEY) ?: ""
        if (cachedKey.isNotEmpty()) {
            // Configured lifetime is in hours, the cache check expects seconds
            val expiry = clock.getLongValue().toDuration(DurationUnit.HOURS).toLong(DurationUnit.SECONDS)
            // For example, a configured 24 becomes 86400 seconds.
            if (!store.isCacheExpired(CacheKey.ORDER_IDEMPOTENCY_KEY, expiry)) {
                return cachedKey
            }
        }
        return createNewIdempotentKey()
    }

    @OptIn(ExperimentalUuidApi::class)
    override suspend fun createNewIdempotentKey(): String {
        val newKey = Uuid.random().toString()
        store.setRawCache(CacheKey.ORDER_IDEMPOTENCY_KEY, newKey)
        return newKey
    }
}
