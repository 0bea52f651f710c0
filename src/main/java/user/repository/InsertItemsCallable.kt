/*
 * Adapts a Kotlin function to the Play services OnSuccessListener interface. Each successful
 * DocumentSnapshot goes straight to onRead.
 */
package user.repository

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot

/** The force-version read's success listener: hands the document to [onRead]. */
class InsertItemsCallable(private val onRead: (DocumentSnapshot) -> Unit) : OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(document: DocumentSnapshot) = onRead(document)
}
