/*
 * Renders a clickable banner card that is 88dp tall and fills the width, taking its title and
 * subtitle text from LocalAirtimeBannerProperties and showing a looping Lottie animation beside
 * them. Each child's placement comes from a shared builder in this package: ConstrainText for the
 * title, ConstrainButton for the subtitle and ConstrainCaption for the animation. Each builder
 * returns a ConstrainScope lambda that links to the other refs.
 */
package app.airtime.banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import animation.rememberAnimationComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.tech.bazaar.R
import locals.LocalAirtimeBannerProperties
import theme.appTheme

@Composable
fun AirtimeBannerCard(
    onClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = appTheme().modifiers.base
            .fillMaxWidth()
            .height(88.dp)
            .clickable { onClick() }
    ) {
        // All three refs are created together before any constrainAs call because each builder
        // refers to another element's ref.
        val (imageRef, titleRef, subtitleRef) = createRefs()
        val properties = LocalAirtimeBannerProperties.current
        Text(
            text = properties.title,
            modifier = Modifier.constrainAs(titleRef, ConstrainText(subtitleRef, imageRef)),
        )
        Text(
            text = properties.subtitle,
            modifier = Modifier.constrainAs(subtitleRef, ConstrainButton(titleRef)),
        )
        val composition by rememberAnimationComposition(LottieCompositionSpec.RawRes(R.raw.airtime_banner))
        LottieAnimation(
            composition = composition,
            modifier = Modifier.constrainAs(imageRef, ConstrainCaption(titleRef)),
            iterations = LottieConstants.IterateForever,
        )
    }
}
