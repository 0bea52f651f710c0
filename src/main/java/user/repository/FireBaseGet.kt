package user.repository

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await

class FireBaseGet {

    // Falls back to 1 when the field is missing or the read fails
    suspend fun fetchLadderVideoCount(): Int {
        return try {
            val doc = FirebaseFirestore.getInstance().collection("Campaign").document("Ladder").get(Source.DEFAULT).await()
            (doc.get("video_occurrence") as? Long)?.toInt() ?: 1
        } catch (e: Exception) {
            1
        }
    }

    // Falls back to 3 when the field is missing or the read fails
    suspend fun fetchCampaignCount(): Int {
        return try {
            val doc = FirebaseFirestore.getInstance().collection("Campaign").document("Campaign Detail Screen").get(Source.DEFAULT).await()
            (doc.get("count") as? Long)?.toInt() ?: 3
        } catch (e: Exception) {
            3
        }
    }

}
