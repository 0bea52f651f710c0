/*
 * Four ready-made composable lambdas are kept as values on a singleton object, so callers can pass
 * them straight into slots of type @Composable () -> Unit without declaring functions. Two of them
 * draw text in the same font resource, and two draw icons in a square whose sides are
 * Dimens.spacingLarge. They share no state, and each one reads its resources only when it is
 * invoked inside a composition.
 */
package address.view

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import textsizes.bodyTextSize
import theme.AppDimens as Dimens
import theme.AppTypography

object LocationComposables {
    /**
     * The title is held to one line with an ellipsis, so a long title is cut off instead of
     * wrapping. The padding sets no end inset.
     */
    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(2132017650),
            style = AppTypography.title,
            fontFamily = FontFamily(Font(2131296266)),
            modifier = Modifier.padding(
                start = Dimens.spacingSmall,
                top = Dimens.spacingMedium,
                bottom = Dimens.spacingSmall
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    /**
     * This icon matches closeIconAltContent in size and content description and differs only in
     * its painter resource.
     */
    val closeIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231668),
            contentDescription = "Close",
            modifier = Modifier.height(Dimens.spacingLarge).width(Dimens.spacingLarge)
        )
    }

    /**
     * copy keeps every other property of AppTypography.body and replaces only the font size with
     * bodyTextSize.
     */
    val currentLocationContent: @Composable () -> Unit = {
        Text(
            text = "Use Current Location",
            style = AppTypography.body.copy(fontSize = bodyTextSize),
            fontFamily = FontFamily(Font(2131296266))
        )
    }

    /**
     * This is the same square icon as closeIconContent, drawn with a different painter resource.
     */
    val closeIconAltContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231823),
            contentDescription = "Close",
            modifier = Modifier.height(Dimens.spacingLarge).width(Dimens.spacingLarge)
        )
    }
}
