/*
 * Decides, once home content is known, whether to refresh the banner or move the user to the
 * out-of-area screen. A null model, or one without isNotServingInAreaEnabled, only refreshes the
 * banner. Otherwise the coroutine suspends while Firestore reads the category content document. It
 * resumes with a message string, then hides the milestone bar and navigates, passing that string
 * as the "message" argument.
 */
package bazaar.tech.com.categories.view.fragment

import android.os.Bundle

import bazaar.tech.com.R
import bazaar.tech.com.categories.view.activity.HomeActivity

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source

import app.categories.StringOrDefaultResumer
import app.compose.content.CategoryCallbackFunction
import app.categories.ItemScreenModel
import app.listeners.TaskFailureListener
import app.tasks.TaskSuccessListener

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.suspendCancellableCoroutine

class CategoryLoadCoroutine(
    private val fragment: ItemFragment,
) : suspend (ItemScreenModel?) -> Unit {
    override suspend fun invoke(homeScreenContent: ItemScreenModel?) {
        val homeNavHostFragment = (fragment.activity as HomeActivity).getHomeNavHostFragment()
        if (homeScreenContent == null || !homeScreenContent.isNotServingInAreaEnabled) {
            homeNavHostFragment?.updateBanner()
        } else {
            val itemViewModel = fragment.itemViewModel
            // Waits for the out-of-area message from Firestore before navigating.
            val message = suspendCancellableCoroutine<String> { con ->
                val msgDefault = AtomicReference<String?>("")
                // Both the success chain and the failure listener resume the coroutine through
                // this one resumer, which is built with the view model.
                val cont = StringOrDefaultResumer(con, itemViewModel)
                FirebaseFirestore
                    .getInstance()
                    .collection("App Content")
                    .document("Category Content")
                    .get(Source.DEFAULT)
                    .addOnSuccessListener(TaskSuccessListener(CategoryCallbackFunction(1, msgDefault, cont), 1))
                    .addOnFailureListener(TaskFailureListener(cont))
            }
            // Reached only after the coroutine resumes. If it is cancelled while waiting, the
            // milestone bar stays and no navigation happens.
            homeNavHostFragment?.hideMilestoneBar()
            (fragment.activity as HomeActivity).getNavController().navigate(
                R.id.nav_itemOutsideServiceArea,
                Bundle().also { it.putString("message", message) },
            )
        }
    }
}
