package app.reviews

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Requests the Google Play In-App Review flow and launches it,
 * calling [onComplete] once the flow has finished or the request failed.
 */
internal class InAppReviewLauncher(
    private val context: Context,
    private val activity: Activity,
    private val onComplete: () -> Unit
) {

    fun launch() {
        val manager = ReviewManagerFactory.create(context)

        val request = manager.requestReviewFlow()

        // onComplete runs exactly once on either path, whether the request fails or the launched
        // flow finishes.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // This also fires when no review dialog was shown, so completion says nothing
                // about whether the user left a review.
                flow.addOnCompleteListener {
                    onComplete()
                }
            } else {
                onComplete()
            }
        }
    }
}
