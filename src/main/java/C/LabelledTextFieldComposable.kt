/*
 * Passes a failed task's exception unchanged to the category callback's onFailure, with no
 * handling of its own.
 */
package C

import app.categories.CategoryCallback
import com.google.android.gms.tasks.OnFailureListener

/** The force-version read's failure listener: hands the failure to [callback]. */
class LabelledTextFieldComposable(private val callback: CategoryCallback) : OnFailureListener {
    override fun onFailure(e: Exception) = callback.onFailure(e)
}
