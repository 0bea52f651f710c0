/*
 * Declares a suspending lookup of one document by collection and document id, decoded with the
 * given serializer.
 */
package firestore.cache

import kotlinx.serialization.DeserializationStrategy

interface DocumentFetcher {
    suspend fun fetch(
        collection: String,
        document: String,
        serializer: DeserializationStrategy<Any>
    ): Any?
}
