/*
 * Draws a small rounded status label for a request row, and emits nothing at all unless the
 * request is pending and digital.
 */
package requestlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import status.RequestStatus
import theme.AppColors
import theme.AppDimens
import theme.appTheme

// Shows a "PENDING" label only for pending digital requests.
@Composable
fun RequestStatusBadge(
    modifier: Modifier,
    request: RequestListResponseModel.RequestModel
) {
    // Status is matched against the enum constant's name as a plain string, so "PENDING" with type
    // "DIGITAL" shows the badge, while any other type shows nothing and takes no space.
    if (request.status == RequestStatus.PENDING.name && request.type == "DIGITAL") {
        // Starts from the theme caption style and overrides only colour, size, weight and letter
        // spacing, keeping the caption's other attributes.
        val style = appTheme().typography.caption.copy(
            color = AppColors.pendingText,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 2.14.sp
        )
        // The background is applied before the padding, so the rounded fill also covers the padded
        // area around the text.
        Text(
            text = "PENDING",
            modifier = modifier
                .background(AppColors.pendingBackground, RoundedCornerShape(12.dp))
                .padding(horizontal = AppDimens.badgeHorizontalPadding, vertical = 3.dp),
            style = style
        )
    }
}
