// Stand-in for the GitLive Firebase SDK's FirebaseFirestore (dev.gitlive:firebase-firestore, Android variant not served by the registry): holds the Firestore stand-in instance.
package dev.gitlive.firebase.firestore

import com.google.firebase.firestore.FirebaseFirestore as AndroidFirebaseFirestore

class FirebaseFirestore(val android: AndroidFirebaseFirestore)
