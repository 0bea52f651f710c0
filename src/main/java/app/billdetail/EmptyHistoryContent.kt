/*
 * Shows the empty state of bill history: an image, a title and a hint, stacked and centred both
 * ways within the available height.
 */
package app.billdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppDimens
import theme.AppTheme

@Composable
fun EmptyHistoryContent() {
    // fillMaxHeight with Arrangement.Center keeps the group vertically centred, and the tag lets
    // tests detect the empty state.
    Column(
        modifier = Modifier
            .testTag("empty_history_content")
            .fillMaxHeight()
            .padding(horizontal = AppDimens.horizontalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ContentScale.Inside shrinks the image if it is larger than its bounds but never enlarges
        // it.
        Image(
            painter = painterResource(id = hk.rta.app.android.mobile.R.drawable.ic_viewhistory),
            contentDescription = "",
            contentScale = ContentScale.Inside
        )
        Spacer(modifier = Modifier.height(AppDimens.imageSpacing))
        // The title's color argument overrides the color in its copied style, and TextAlign.Center
        // centres each wrapped line.
        Text(
            text = stringResource(id = hk.rta.app.android.mobile.R.string.acc_bills_history_empty_title),
            style = AppTheme.current.typography.title.copy(color = AppColors.titleText, fontSize = 16.sp),
            color = AppColors.titleText,
            textAlign = TextAlign.Center
        )
        // The hint takes MaterialTheme's h6 style rather than AppTheme's, and its top padding
        // separates it from the title.
        Text(
            text = stringResource(id = hk.rta.app.android.mobile.R.string.acc_bills_history_vpc_use_hint),
            style = MaterialTheme.typography.h6,
            modifier = Modifier.padding(top = AppDimens.hintTopPadding),
            color = AppColors.secondaryText,
            textAlign = TextAlign.Center
        )
    }
}
