/*
 * Builds the home's Compose content for the fragment and wraps it in a new ComposeView, which is
 * appended to the activity's root content container so it sits above the views already there.
 */
package bazaar.tech.com.categories.view.fragment

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import categories.fragment.ItemComposeContent

class ComposeViewInstaller(
    private val fragment: ItemFragment,
) : () -> Unit {
    override fun invoke() {
        val content = ItemComposeContent(fragment)
        val contentContainer =
            fragment.requireActivity().findViewById<ViewGroup>(android.R.id.content)
        // The compose view is laid over the activity's content view
        val composeView =
            ComposeView(contentContainer.context).apply {
                setContent {
                    content(contentContainer, this)
                }
            }
        contentContainer.addView(composeView)
    }
}
