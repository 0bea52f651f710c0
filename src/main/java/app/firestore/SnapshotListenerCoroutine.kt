/*
 * Turns a document's Firestore snapshot listener into a channel producer. The native listener is
 * registered with the chosen executor and metadata mode, and it passes this scope to the supplied
 * listener function along with each callback. The registration is removed once the channel closes.
 */
package app.firestore

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.MetadataChanges
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<NativeWrapper>.addSnapshotListener(
    docWrapper: NativeDocumentWrapper,
    includeMetadataChanges: Boolean,
    listener: SnapshotListenerFunction
) {
    // Falls back to the main thread when no executor was registered for this document's Firestore
    // instance.
    val executor = ExecutorRegistry.executors[docWrapper.nativeValue.firestore] ?: TaskExecutors.MAIN_THREAD

    val metadataChanges = if (includeMetadataChanges) {
        MetadataChanges.INCLUDE
    } else {
        MetadataChanges.EXCLUDE
    }

    val nativeListener = EventListener<DocumentSnapshot> { snapshot, error ->
        listener.d(this, snapshot, error)
    }

    val registration = docWrapper.nativeValue.addSnapshotListener(
        executor,
        metadataChanges,
        nativeListener
    )
    // The listener stays registered until the channel is closed.
    awaitClose { registration.remove() }
}
