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
        // An address's edit goes to the fragment through dispatchState.
        addressEditor(parent, composeView, { fragment.dispatchState(it) })
    }
}
