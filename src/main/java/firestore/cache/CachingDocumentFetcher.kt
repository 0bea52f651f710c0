package firestore.cache

import B1.q_2
import B6.m_2
import J0.i_2
import Vn.f_2
import Vn.j_2
import com.google.firebase.firestore.FirebaseFirestore
import dev.gitlive.firebase.firestore.DocumentReference
import gr.b_2

/**
 * Serves each collection/document pair from memory after its first successful read, so later calls
 * skip the network.
 */
class CachingDocumentFetcher(
    private val firestore: m_2
) : DocumentFetcher {

    data class Cache(
        val collection: String,
        val document: String,
        val value: Any
    )

    private val entries = mutableListOf<Cache>()

    override suspend fun fetch(
        collection: String,
        document: String,
        serializer: b_2<Any>
    ): Any? {

        /**
         * Linear scan over every cached entry; lookups grow with the number of distinct documents
         * read.
         */
        entries.find {
            it.collection == collection && it.document == document
        }?.let {
            return it.value
        }

        return try {
            val collectionReference = ((firestore.a as Vn.h_2).a as FirebaseFirestore)
                .collection(collection)
            q_2.d(j_2(i_2(collectionReference), null))
            val snapshot = DocumentReference(f_2(collectionReference.document(document)))
                .get()

            val value = Xn.a_2.l(
                serializer,
                snapshot.a(Un.h_2.NONE),
                i_2().apply {
                    a = nr.b_2.a
                }
            )

            // Only successful decodes are stored; a failed read returns null and is retried on the
            // next call.
            entries += Cache(collection, document, value)
            value

        } catch (e: Exception) {
            // Any exception, including decoding failures, becomes null, so callers cannot tell a
            // missing document from an error.
            null
        }
    }
}
