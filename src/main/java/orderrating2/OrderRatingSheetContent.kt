/*
 * Builds the sheet body by recording the order with the view model and formatting the delivery
 * time for display. It then passes both, with the fixed issue list, to the OrderFeedback
 * composable. The sheet state and coroutine scope come from the host, so the feedback's dismiss
 * can launch a hide of that same sheet.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package orderrating2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.feedback.OrderFeedback
import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import orderrating.FeedbackViewModel

internal class OrderRatingSheetContent(
  private val ratingViewModel: FeedbackViewModel,
  private val lastOrderRatingStatus: LastOrderRatingStatusModel,
  private val scope: CoroutineScope,
  private val sheetState: ModalBottomSheetState
) {
  @Composable
  public fun ColumnScope.drawSheetContent() {
    // Runs on every recomposition; the order is kept once among those prompted.
    ratingViewModel.saveOrderNumber(lastOrderRatingStatus)
    val orderNumber = lastOrderRatingStatus.orderNumber
    val deliveredAt = lastOrderRatingStatus.deliveredAt
    val formattedDate = try {
        val serverDateTime = LocalDateTime.parse(deliveredAt)
        val date = serverDateTime.date
        val day = date.dayOfMonth
        // Hour 14 gives "02" PM and hour 0 gives "00" AM; hour 12 also gives "00", which the PM
        // check below turns into "12".
        val hour12 = (serverDateTime.hour % 12).toString().padStart(2, '0')
        val minute = serverDateTime.minute.toString().padStart(2, '0')
        val amPm = if (serverDateTime.hour < 12) "AM" else "PM"
        val hour12Adjusted = if (amPm == "PM" && hour12 == "00") "12" else hour12

        // The month enum name is put in title case, so MARCH becomes March.
        val month = date.month.toString().lowercase().replaceFirstChar { it.uppercaseChar() }
        val dayWithSuffix = "$day${getDayOfMonthSuffix(day)}"

        "$dayWithSuffix $month, $hour12Adjusted:$minute $amPm"
    } catch (e: Exception) {
        // Any text LocalDateTime cannot parse is shown unchanged instead of failing the sheet.
        deliveredAt
    }

    val reasons = OrderRatingReasons.reasons

    // The feedback sheet sends the rating itself; its close (or the thanks' dismiss) hides the sheet.
    OrderFeedback(
      viewModel = ratingViewModel,
      issues = reasons,
      deliveryDate = formattedDate,
      orderNumber = orderNumber,
      onDismiss = { scope.launch { dismissSheet(sheetState) } },
    )
  }

  // English ordinal suffix; 11th to 13th always take "th".
  private fun getDayOfMonthSuffix(day: Int): String =
      if (day in 11..13) {
        "th"
      } else {
        // The last digit picks the suffix, so 21 gives "21st" and 22 "22nd", while 11 to 13 were
        // already caught above.
        when (day % 10) {
          1 -> "st"
          2 -> "nd"
          3 -> "rd"
          else -> "th"
        }
      }
}
