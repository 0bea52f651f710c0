package firestore.cache

import gr.b_2

/**
 * Returns the decoded document value, or null when it could not be read.
 */
interface DocumentFetcher {
    suspend fun fetch(
        collection: String,
        document: String,
        serializer: b_2<Any>
    ): Any?
}
