// Stand-in for the GitLive Firebase SDK's DocumentReference and DocumentSnapshot (dev.gitlive:firebase-firestore, Android variant not served by the registry): suspend wrappers over the Firestore stand-in.
package dev.gitlive.firebase.firestore

import dev.gitlive.firebase.firestore.internal.NativeDocumentReference
import kotlinx.coroutines.tasks.await
import com.google.firebase.firestore.DocumentSnapshot as AndroidDocumentSnapshot

class DocumentReference(
    @get:JvmName("getNative\$firebase_firestore_release")
    val native: NativeDocumentReference,
) {
    suspend fun get(): DocumentSnapshot = DocumentSnapshot(native.android.get().await())

    override fun equals(other: Any?): Boolean = other is DocumentReference && native.android == other.native.android
    override fun hashCode(): Int = native.android.hashCode()
    override fun toString(): String = "DocumentReference(path=${native.android.path})"
}

enum class ServerTimestampBehavior { ESTIMATE, NONE, PREVIOUS }

class DocumentSnapshot(
    @get:JvmName("getNative\$firebase_firestore_release")
    val native: AndroidDocumentSnapshot,
) {
    /**
     * The document's fields as stored, ready for decoding. Server timestamps are resolved at
     * write time by the in-memory store, so every behaviour reads the same value.
     */
    fun encodedData(serverTimestampBehavior: ServerTimestampBehavior = ServerTimestampBehavior.NONE): Any? = native.data
}
