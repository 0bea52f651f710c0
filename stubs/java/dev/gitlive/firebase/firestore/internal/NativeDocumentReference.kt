// Stand-in for the GitLive Firebase SDK's NativeDocumentReference (dev.gitlive:firebase-firestore, Android variant not served by the registry): holds the Firestore DocumentReference.
package dev.gitlive.firebase.firestore.internal

import com.google.firebase.firestore.DocumentReference as AndroidDocumentReference

class NativeDocumentReference(val android: AndroidDocumentReference)
