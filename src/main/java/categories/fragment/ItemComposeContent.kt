package categories.fragment

import address.view.addressEditor
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import bazaar.tech.com.categories.view.fragment.ItemFragment

/**
 * Compose content for a parent view and its [ComposeView] that shows the address editor.
 */
internal class ItemComposeContent(private val fragment: ItemFragment) {
    @Composable
    operator fun invoke(parent: ViewGroup, composeView: ComposeView) {
        // State changes from the editor go to the fragment through dispatchState; the last
        // argument is passed as null.
        addressEditor(parent, composeView, { fragment.dispatchState(it) }, null)
    }
}
