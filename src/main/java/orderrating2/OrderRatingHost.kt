/*
 * Shows order rating feedback in a modal bottom sheet inside a ComposeView that the caller has
 * added to a parent view group. The sheet starts hidden and is opened by an effect keyed on its
 * current value; when it returns to hidden, the ComposeView is removed from the parent. The body
 * comes from OrderRatingSheetContent, which shares this scope and sheet state so its close
 * callback can hide the same sheet. Leaving composition also launches a hide.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package orderrating2

import android.annotation.SuppressLint
import android.util.Log
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import theme.AppDimens as Dimens
import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel
import orderrating.FeedbackViewModel
import org.koin.androidx.compose.koinViewModel

@SuppressLint("ComposableNaming")
@Composable
fun bindOrderRatingSheet(
  parent: ViewGroup,
  composeView: ComposeView,
  lastOrderRatingStatusModel: LastOrderRatingStatusModel,
  ratingViewModel: FeedbackViewModel = koinViewModel(),
) {
  // Used only as the log tag for the removal message.
  val viewName = parent::class.java.simpleName
  val scope = rememberCoroutineScope()
  // Rejecting HalfExpanded means the sheet opens fully or stays hidden, never resting halfway.
  val sheetState = rememberModalBottomSheetState(
      initialValue = ModalBottomSheetValue.Hidden,
      confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
  )
  // Tells the initial Hidden value, which shows the sheet, apart from a later one, which removes
  // the host view.
  val dismissed = remember { mutableStateOf(false) }
  val cornerRadius = Dimens.cornerRadius
  ModalBottomSheetLayout(
      sheetContent = {
        with(OrderRatingSheetContent(ratingViewModel, lastOrderRatingStatusModel, scope, sheetState)) {
          drawSheetContent()
        }
      },
      sheetState = sheetState,
      sheetShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
      sheetBackgroundColor = Color.White,
      content = ComposableSingletons.placeholderContent,
  )
  // Consumes back presses with no action, so Back does not leave the screen while the sheet is
  // hosted.
  BackHandler(onBack = {})
  val sheetValue = sheetState.currentValue
  // Shows the sheet once, then removes the host view after it has been hidden again.
  LaunchedEffect(sheetValue) {
    if (sheetValue == ModalBottomSheetValue.Hidden) {
      if (dismissed.value) {
        Log.d(viewName, "Removing order rating sheet")
        parent.removeView(composeView)
      } else {
        dismissed.value = true
        sheetState.show()
      }
    }
  }
  DisposableEffect(Unit) {
    HideSheetOnDispose(scope, sheetState)
  }
}
