// Stand-in for the GitLive Firebase SDK's FieldValue (dev.gitlive:firebase-firestore, Android variant not served by the registry): wraps a Firestore field value or sentinel.
package dev.gitlive.firebase.firestore

import com.google.firebase.firestore.FieldValue as NativeFieldValue

class FieldValue(
    @get:JvmName("getNativeValue\$firebase_firestore_release")
    val nativeValue: Any,
) {
    override fun equals(other: Any?): Boolean = other is FieldValue && nativeValue == other.nativeValue
    override fun hashCode(): Int = nativeValue.hashCode()
    override fun toString(): String = nativeValue.toString()

    /**
     * Only serverTimestamp here; GitLive's also offers delete, increment, arrayUnion and
     * arrayRemove.
     */
    companion object {
        /** Written as the time of the write. */
        val serverTimestamp: FieldValue = FieldValue(NativeFieldValue.serverTimestamp())
    }
}
