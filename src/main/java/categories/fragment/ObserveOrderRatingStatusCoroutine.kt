package categories.fragment

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.providers.RatingState
import bazaar.tech.com.categories.view.fragment.ItemFragment
import flows.collectEach
import flows.toFlow

private const val ORDER_RATING_SHEET_TAG = "order_rating_sheet"

/**
 * Shows the order rating bottom sheet over the activity content when a rating status arrives.
 */
internal suspend fun ItemFragment.observeOrderRatingStatus() {

    // Collect the rating status while the fragment is at least started
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collection stops below STARTED and restarts on return, so a repeated Success value
        // replaces the sheet already shown.
        itemViewModel.orderRatingStatus.toFlow().collectEach { state ->
            when (state) {
                is RatingState.Success -> {
                    val model = state.data
                    val rating = model
                    val activity = requireActivity()

                    // Get root container
                    val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
                    // Host inside Compose view
                    val composeView = ComposeView(rootView.context)
                    composeView.tag = ORDER_RATING_SHEET_TAG
                    // The content object holds only the model; the parent and host view are passed
                    // at composition.
                    val content = OrderRatingContent(rating)
                    composeView.setContent {
                        content(rootView, composeView)
                    }
                    // Each Success replaces any earlier rating ComposeView in the activity content.
                    rootView.findViewWithTag<View>(ORDER_RATING_SHEET_TAG)?.let { rootView.removeView(it) }
                    rootView.addView(composeView)
                }

                // Loading, Empty and Idle show nothing and remove no sheet already added.
                RatingState.Loading -> {
                }

                RatingState.Empty -> {
                }

                RatingState.Idle -> {
                }
            }

        }
    }
}
