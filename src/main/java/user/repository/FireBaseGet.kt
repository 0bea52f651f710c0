package user.repository

import app.categories.CategoryCallback
import C.LabelledTextFieldComposable
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.G_2
import kotlinx.coroutines.tasks.await
import qp.E_2

class FireBaseGet {

    // Falls back to 1 when the field is missing or the read fails
    suspend fun fetchLadderVideoCount(): Int {
        return try {
            val doc = FirebaseFirestore.b().a("Campaign").a("Ladder").b(G_2.DEFAULT).await()
            (doc.b("video_occurrence") as? Long)?.toInt() ?: 1
        } catch (e: Exception) {
            1
        }
    }

    // Falls back to 3 when the field is missing or the read fails
    suspend fun fetchCampaignCount(): Int {
        return try {
            val doc = FirebaseFirestore.b().a("Campaign").a("Campaign Detail Screen").b(G_2.DEFAULT).await()
            (doc.b("count") as? Long)?.toInt() ?: 3
        } catch (e: Exception) {
            3
        }
    }

    companion object {
        @JvmStatic
        fun checkForceCustomerVersion(callback: CategoryCallback) {
            FirebaseFirestore.b().a("App Version").a("Force Customer App Version").b(G_2.DEFAULT).e(
                InsertItemsCallable(
                    ItemDeleteAdapter(E_2(), E_2(), callback)
                )
            ).s(
                LabelledTextFieldComposable(
                    callback
                )
            )
        }
    }

}
