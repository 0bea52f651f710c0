/*
 * Concurrent map from a Firestore instance to the executor that addSnapshotListener uses for that
 * instance's callbacks.
 */
package app.firestore

import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

object ExecutorRegistry {
    val executors = ConcurrentHashMap<FirebaseFirestore, Executor>()
}
