/*
 * Fetches one Firestore document through the Android SDK, decodes it with the given serializer and
 * keeps the decoded value in memory. Later fetches for the same collection and document id return
 * the stored value without another read. Failed reads are not stored.
 */
package firestore.cache

import dev.gitlive.firebase.firestore.DocumentReference
import dev.gitlive.firebase.firestore.FirebaseFirestore
import dev.gitlive.firebase.firestore.ServerTimestampBehavior
import dev.gitlive.firebase.firestore.internal.NativeDocumentReference
import dev.gitlive.firebase.internal.decode
import kotlinx.serialization.DeserializationStrategy

class CachingDocumentFetcher(
    private val firestore: FirebaseFirestore
) : DocumentFetcher {

    data class Cache(
        val collection: String,
        val document: String,
        val value: Any
    )

    /**
     * Searched linearly on each fetch; entries are only appended, never removed or replaced.
     */
    private val entries = mutableListOf<Cache>()

    override suspend fun fetch(
        collection: String,
        document: String,
        serializer: DeserializationStrategy<Any>
    ): Any? {

        entries.find {
            it.collection == collection && it.document == document
        }?.let {
            return it.value
        }

        return try {
            val collectionReference = firestore.android
                .collection(collection)
            // The Android reference is wrapped in the library's DocumentReference so it can be
            // read with the suspending get.
            val snapshot = DocumentReference(NativeDocumentReference(collectionReference.document(document)))
                .get()

            val value = decode(
                serializer,
                snapshot.encodedData(ServerTimestampBehavior.NONE)
            )

            // Only successful decodes are cached, so a key that failed before is read again on the
            // next fetch.
            entries += Cache(collection, document, value)
            value

        } catch (e: Exception) {
            // Any exception from the read or the decode becomes null, so callers see only null and
            // not the cause.
            null
        }
    }
}
