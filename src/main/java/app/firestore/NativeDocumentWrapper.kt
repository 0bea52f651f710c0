/*
 * Gives a document reference holder value semantics: two wrappers are equal, hash alike and print
 * alike exactly when their wrapped references do.
 */
package app.firestore

import com.google.firebase.firestore.DocumentReference

/**
 * Wraps a native Firestore document reference.
 */
class NativeDocumentWrapper(val nativeValue: DocumentReference) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeDocumentWrapper) return false
        // Delegating to the reference's own equality keeps equals consistent with hashCode below.
        return nativeValue == other.nativeValue
    }

    override fun hashCode(): Int = nativeValue.hashCode()

    override fun toString(): String = nativeValue.toString()
}
