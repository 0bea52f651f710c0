/*
 * Callback that resumes a suspended coroutine with the received text, or with a default string
 * from the view model's resources.
 */
package app.categories

import bazaar.tech.com.categories.viewmodel.ItemViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class StringOrDefaultResumer(
    private val continuation: CancellableContinuation<String>,
    private val viewModel: ItemViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null value becomes empty and so takes the default; a value that is not a string fails
        // the cast.
        val title = value as String? ?: ""
        // An empty or literal "null" title falls back to the default text
        if (title.isEmpty() || title == "null") {
            continuation.resume(viewModel.resourceHandler.getString(R.string.category_list_away))
        } else {
            continuation.resume(title)
        }
    }
}
