/*
 * Attaches a DocumentSnapshotListener built on this producer scope to the wrapped query, and
 * removes it when the channel closes.
 */
package app.firestore

import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import queries.NativeQueryWrapper

suspend fun ProducerScope<QuerySnapshot>.snapshots(query: NativeQueryWrapper) {
    val firebaseQuery = query.nativeValue
    val nativeListener = DocumentSnapshotListener(this)

    // Unlike addSnapshotListener, this passes no executor and does not consult ExecutorRegistry.
    val registration = firebaseQuery.addSnapshotListener(nativeListener)

    // The listener stays registered until the channel is closed.
    awaitClose { registration.remove() }
}
