/*
 * Reads app-wide settings from Firebase: it activates Remote Config flags, reads two campaign
 * counts from Firestore documents, and passes the forced-version document to a callback. The count
 * readers suspend until the read completes and turn any missing field, wrong type or exception
 * into a fixed default. The version check returns at once and reports through listeners.
 */
package user.repository

import android.app.Activity
import app.categories.CategoryCallback
import C.LabelledTextFieldComposable
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await
import kotlin.jvm.internal.Ref

class FireBaseGet {

    /**
     * Fetches the remote flags and activates them once fetched, while the activity lives; until
     * then, and after a failed fetch, the defaults answer.
     */
    fun fetchConfigFlags(activity: Activity) {
        // Looks up the Remote Config instance for the "firebase" namespace through the app's
        // component registry.
        val remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")
        // activate runs on any completion of the fetch, including a failed one.
        remoteConfig.fetch().addOnCompleteListener(activity) { remoteConfig.activate() }
    }

    // Falls back to 1 when the field is missing or the read fails
    suspend fun fetchLadderVideoCount(): Int {
        return try {
            // Source.DEFAULT asks the server and falls back to the local cache when it can't reach
            // it. Firestore gives whole numbers as Long, so a stored 5 yields 5, while 5.0 or "5"
            // fails the cast and yields 1.
            val doc = FirebaseFirestore.getInstance().collection("Campaign").document("Ladder").get(Source.DEFAULT).await()
            (doc.get("video_occurrence") as? Long)?.toInt() ?: 1
        } catch (e: Exception) {
            1
        }
    }

    // Falls back to 3 when the field is missing or the read fails
    suspend fun fetchCampaignCount(): Int {
        return try {
            // Same pattern as the ladder count, with a default of 3.
            val doc = FirebaseFirestore.getInstance().collection("Campaign").document("Campaign Detail Screen").get(Source.DEFAULT).await()
            (doc.get("count") as? Long)?.toInt() ?: 3
        } catch (e: Exception) {
            3
        }
    }

    companion object {
        @JvmStatic
        fun checkForceCustomerVersion(callback: CategoryCallback) {
            // The success listener wraps the callback together with two fresh empty ObjectRef
            // holders, and the failure listener wraps the same callback, so either path reaches
            // it.
            FirebaseFirestore.getInstance().collection("App Version").document("Force Customer App Version").get(Source.DEFAULT).addOnSuccessListener(
                InsertItemsCallable(
                    ItemDeleteAdapter(Ref.ObjectRef(), Ref.ObjectRef(), callback)
                )
            ).addOnFailureListener(
                LabelledTextFieldComposable(
                    callback
                )
            )
        }
    }

}
