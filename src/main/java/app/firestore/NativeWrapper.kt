package app.firestore

import com.google.firebase.firestore.DocumentSnapshot

/**
 * Wraps a native Firestore document snapshot.
 */
class NativeWrapper(val native: DocumentSnapshot)
