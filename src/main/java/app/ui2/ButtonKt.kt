/*
 * Builds a clickable row that shows styled text followed by a tinted icon. TitledButtonWithIcon
 * turns a plain title and color into an annotated string with a single span and hands it to
 * ButtonWithIcon, which lays out the row. The text's plain string is reused as the icon's content
 * description.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle

import app.common.ClickAction
import app.modifiers.clickableItem
import app.style.DefaultIconTint
import theme.AppDimens as Dimens

@Composable
fun TitledButtonWithIcon(
    buttonTitle: String,
    modifier: Modifier,
    color: Color,
    iconRes: Int,
    iconColor: Color,
    onClick: () -> Unit,
) {
    // The title becomes one span covering all of its characters, so the whole title gets the given
    // color.
    val text = AnnotatedString.Builder().run {
        withStyle(SpanStyle(color = color, fontWeight = s1.F_2.d)) {
            append(buttonTitle)
        }
        toAnnotatedString()
    }
    ButtonWithIcon(text, modifier, iconRes, iconColor, onClick)
}

@Composable
fun ButtonWithIcon(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    iconRes: Int,
    color: Color = DefaultIconTint,
    onClick: () -> Unit,
) {
    // Keyed on onClick, so the wrapper is recreated only when a different callback is passed, and
    // the same one is kept across recompositions.
    val action = remember(onClick) { ClickAction(1, onClick) }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.clickableItem(onClick = action),
    ) {
        Text(text = text)

        // The icon is tinted with the button color (SrcIn blending).
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = text.text,
            modifier = androidx.compose.foundation.layout.i_2.f(
                androidx.compose.foundation.layout.i_2.o(Modifier, Dimens.iconSize),
                Dimens.iconSize
            ).padding(start = Dimens.iconStartPadding),
            colorFilter = ColorFilter.tint(color),
        )
    }
}
