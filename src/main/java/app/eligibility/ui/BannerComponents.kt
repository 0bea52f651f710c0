/*
 * Builds the header pieces of the eligibility screen as small Compose functions: a card that shows
 * either a mic image or a looping Lottie loader, a back icon beside a banner image, a row pairing
 * a message image with localized text, and a two-line subtitle. The functions share no state. Each
 * reads its drawables, strings, colors and fonts from resources. The caller's modifiers, or the
 * caller's layout for functions that emit loose siblings, decide where the pieces sit.
 */
package app.eligibility.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState

@Composable
fun AudioIndicator(
    modifier: Modifier,
    isAudioVisible: MutableState<Boolean>
) {
    // The delegated composition is null until the raw resource has been parsed, so the loader can
    // stay blank for a moment after first composition.
    val compositionMain by com.airbnb.lottie.compose.rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.bacho_geminiloader
        )
    )
    // Progress is set up before the branch, so it keeps looping even while the mic image is shown,
    // and the loader is already moving when the flag turns false.
    val progress by animateLottieCompositionAsState(
        compositionMain,
        iterations = LottieConstants.IterateForever,
    )
    // The caller's modifier sets size and position; the card only adds 20dp rounded corners and a
    // 4dp shadow.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        elevation = 4.dp
    ) {
        // While the flag is true the mic image is shown in place of the loader.
        if (isAudioVisible.value) {
            // FillWidth scales the image to the card's width and lets its height follow the aspect
            // ratio.
            Image(
                painter = painterResource(id = R.drawable.ic_mic_filled),
                contentDescription = "audio",
                modifier = Modifier,
                contentScale = ContentScale.FillWidth
            )
        } else {
            // The small padding keeps the animation off the rounded edges of the card.
            LottieAnimation(
                composition = compositionMain,
                progress = progress,
                modifier = Modifier.padding(horizontal = 3.dp, vertical = 1.dp)
            )
        }
    }
}

/**
 * Emits two siblings with no container of its own, so the parent's scope lays them out and the two
 * modifiers must place the icon and the banner.
 */
@Composable
fun BackBanner(
    iconModifier: Modifier,
    imageModifier: Modifier
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_back_filled),
        contentDescription = "backIcon",
        modifier = iconModifier
    )
    // FillHeight scales the background to the given height and may crop its sides.
    Image(
        painter = painterResource(id = R.drawable.top_bg),
        contentDescription = "banner",
        modifier = imageModifier,
        contentScale = ContentScale.FillHeight,
    )
}

@Composable
fun BannerWithMessage() {
    // End padding is zero, so the text may run to the right edge, while spacedBy keeps a 12dp gap
    // between image and text.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.msg_banner),
            contentDescription = "banner"
        )
        Text(
            text = stringResource(R.string.personalized_eligibility),
            color = colorResource(R.color.banner_text),
            fontSize = 14.sp,
            fontFamily = Font(R.font.body_font).toFontFamily(),
            textAlign = TextAlign.Left,
        )
    }
}

@Composable
fun SubtitleText() {
    // Both texts are emitted without a container, so the caller must stack them, for example in a
    // Column. The second text adds 16dp end padding so it wraps before the edge.
    Text(
        text = stringResource(R.string.subtitle_text),
        modifier = Modifier.padding(
            start = 16.dp,
            top = 14.dp,
            end = 0.dp,
            bottom = 0.dp
        ),
        fontSize = 24.sp,
        fontFamily = Font(R.font.title_font).toFontFamily(),
        textAlign = TextAlign.Left,
    )
    Text(
        text = stringResource(R.string.subtitle_text_two),
        modifier = Modifier.padding(
            start = 16.dp, top = 12.dp, end = 16.dp,
            bottom = 0.dp
        ),
        color = colorResource(R.color.subtitle_text),
        fontSize = 16.sp,
        fontFamily = Font(R.font.body_font).toFontFamily(),
        textAlign = TextAlign.Left,
    )
}
