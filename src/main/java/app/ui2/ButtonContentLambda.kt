package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.ui.extensions.withSize
import theme.AppDimens

// Button content: label first, then the icon.
internal fun ButtonContentLambda(
    text: String,
    color: Color,
    style: TextStyle,
    iconResId: Int,
    iconSize: Dp? = null,
    width: Float
): @Composable RowScope.() -> Unit = {

    Text(
        text = text,
        color = color,
        style = style,
    )

    Spacer(
        modifier = Modifier.width(
            AppDimens.spacing
        )
    )

    Image(
        painter = painterResource(iconResId),
        contentDescription = "",
        modifier = if (iconSize != null) Modifier.size(iconSize) else Modifier.withSize(width)
    )

}
