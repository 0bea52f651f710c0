/*
 * Draws a full-screen empty-cart placeholder: a cart picture, a title and an explanatory line,
 * stacked and centred horizontally inside a column over a coloured background box. Two weighted
 * spacers share the leftover height, so the group sits above the middle of the screen. It takes no
 * parameters and holds no state, so every call renders the same content from resources.
 */
package app.banner.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
fun EmptyItemState() = Box(
    modifier = Modifier
        .fillMaxSize()
        .background(colorResource(id = 2131100955)),
    contentAlignment = Alignment.TopCenter
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppDimens.horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacing, Alignment.CenterVertically)
    ) {

        // Takes 0.35 of the free height against the bottom spacer's 1, so with 540dp free this one
        // gets 140dp and the bottom one 400dp, lifting the content toward the top.
        Spacer(modifier = Modifier.weight(0.35f))

        // Stretches to the column width minus its own horizontal padding, and Fit scales the
        // picture to that width without cropping or distorting it.
        Image(
            painter = painterResource(id = app.categories.R.drawable.shopping_cart),
            contentDescription =null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.imagePadding),
            contentScale = ContentScale.Fit
        )
        Text(
            text = stringResource(id = R.string.your_cart_is_empty),
            color = colorResource(id = 2131099738),
            fontSize = 24.sp,
            fontWeight = FontWeight.Light,
            fontFamily = FontFamily(Font(2131296266))
        )
        // Fills the width so the centred alignment wraps long copy evenly across lines.
        Text(
            text = stringResource(id = R.string.when_you_save_products_you_ll_find_them_here),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppDimens.spacing),
            color = colorResource(id = 2131099794),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(2131296264)),
            letterSpacing = 0.01.em,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
