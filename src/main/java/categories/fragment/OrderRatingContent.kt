package categories.fragment

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel
import orderrating2.bindOrderRatingSheet

/**
 * Compose content for a parent view and its [ComposeView] that shows the order rating bottom sheet.
 */
internal class OrderRatingContent(
    private val model: LastOrderRatingStatusModel
) {
    @Composable
    operator fun invoke(parent: ViewGroup, composeView: ComposeView) {
        // The parent and its ComposeView go to the sheet along with the model; the sheet's view
        // model is its default (koinViewModel).
        bindOrderRatingSheet(parent, composeView, model)
    }
}
