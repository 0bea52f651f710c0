/*
 * Shows a full-screen error view: a fixed heading, the caller's message beneath it, and an
 * illustration at the bottom of the screen. Everything sits in one column over a coloured
 * background, and a weighted spacer between the text and the picture absorbs the remaining height,
 * which is what pushes the picture down. The composable keeps no state and displays the message
 * exactly as passed, so an empty string leaves only the heading and the picture.
 */
package app.banner.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import theme.AppDimens
import app.graphics.Spacer
import app.navhost.Text

@Composable
fun ErrorMessage(
    message: String
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = 2131100955))
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed gap above the heading; unlike the bottom spacer it does not grow with the
            // screen.
            Spacer(modifier = Modifier.height(AppDimens.padding))
            Text(
                text = stringResource(id = R.string.oops),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.textPadding),
                color = colorResource(id = 2131099738),
                fontSize = 28.sp,
                fontWeight = FontWeight.Light,
                fontFamily = FontFamily(Font(2131296266))
            )
            // Both padding calls apply in turn, giving top spacing below the heading plus
            // horizontal insets that match the heading's.
            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppDimens.textPadding)
                    .padding(horizontal = AppDimens.textPadding),
                color = colorResource(id = 2131099794),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(2131296264)),
                letterSpacing = 0.01.em,
                textAlign = TextAlign.Start
            )
            // As the only weighted child, this spacer takes all height left after the other items,
            // so the picture lands at the bottom; a longer message shrinks this gap.
            Spacer(modifier = Modifier.weight(1f))

            Image(
                painter = painterResource(id = bazaar.tech.com.graphics.R.drawable.ic_wifi),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppDimens.bottomPadding),
                alignment = Alignment.BottomStart,
                contentScale = ContentScale.Fit
            )
        }
    }
}
