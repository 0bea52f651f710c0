/*
 * Submits the rating status through the view model, then hides the sheet in the same coroutine.
 * The hide waits for submit to return, and it is skipped if submit throws.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package orderrating2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel
import orderrating.FeedbackViewModel

internal suspend fun submitOrderRating(
  ratingViewModel: FeedbackViewModel,
  lastOrderRatingStatus: LastOrderRatingStatusModel,
  sheetState: ModalBottomSheetState
) {
  ratingViewModel.submit(lastOrderRatingStatus)
  sheetState.hide()
}
