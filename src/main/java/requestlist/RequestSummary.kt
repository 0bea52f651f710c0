/*
 * Builds a full-screen white summary view holding a fixed-size image, a centered localized summary
 * text, an icon and a finish button in a bottom row. Children are stacked top to bottom in a
 * centered column. The button is the only interactive element. Of the SummaryState, only its
 * onAction is read, and it runs on each button click.
 */
package requestlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.connection.Button
import coil.compose.AsyncImage
import resources.localizedString
import theme.AppColors
import theme.AppDimens
import summary.SummaryState
import theme.appTheme

@Composable
fun RequestSummary(summary: SummaryState) {
    // The horizontal centering applies to every child, so the images and text line up on the
    // screen's vertical axis.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
    ) {
        // Placeholder and error share one drawable, so the same picture shows while the image
        // loads and if loading fails.
        AsyncImage(
            model = "imageId",
            contentDescription = "Order Item Image",
            modifier = Modifier.size(380.dp, 364.dp),
            placeholder = painterResource(2131231856),
            error = painterResource(2131231856)
        )
        // Padding is set only at the start and end, so long localized text wraps inside those
        // margins and stays centered.
        Text(
            text = localizedString(R.string.request_summary),
            modifier = Modifier.padding(
                start = AppDimens.textHorizontalPadding,
                end = AppDimens.textHorizontalPadding
            ),
            textAlign = TextAlign.Center,
            style = TextStyle(color = AppColors.summaryText, fontSize = 14.sp)
        )
        // Like the first image, this one uses the same drawable for loading and failure, and crops
        // to fill its bounds rather than letterboxing.
        AsyncImage(
            model = "icDown",
            contentDescription = "Icon Down",
            modifier = Modifier.padding(top = AppDimens.iconTopPadding),
            placeholder = painterResource(2131231693),
            error = painterResource(2131231693),
            contentScale = ContentScale.Crop
        )

        // The row takes the height left after the items above it, and align(Alignment.Bottom) pins
        // the button to the bottom of that space. The four padding arguments are start, top, end
        // and bottom, so only the top edge uses buttonTopPadding.
        Row(modifier = Modifier.fillMaxSize()) {
            // The container is the theme primary colour and the label is drawn in white against
            // that primary background.
            Button(
                color = Color.White,
                text = localizedString(R.string.finish_order),
                onClick = { summary.onAction() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        AppDimens.buttonPadding,
                        AppDimens.buttonTopPadding,
                        AppDimens.buttonPadding,
                        AppDimens.buttonPadding
                    )
                    .align(Alignment.Bottom),
                colors = ButtonDefaults.buttonColors(
                    containerColor = appTheme().colors.primary,
                    contentColor = Color.White
                )
            )
        }
    }
}
