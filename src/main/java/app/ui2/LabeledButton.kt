/*
 * Builds a Material button whose content row is an image from a drawable resource, a theme-width
 * spacer and a text label, in that order. Parameters are copied to locals, then elevation and
 * colours are derived and passed to Button along with the caller's modifier, shape and border.
 * Taps go straight to onClick with no filtering, and the disabled colour replaces the background
 * whenever enabled is false.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTypography
import theme.AppColors
import theme.AppDimens

/**
 * A button showing an icon followed by a label.
 */
@Composable
fun LabeledButton(
    modifier: Modifier,
    containerColor: Color,
    // color resource used while the button is disabled
    disabledContainerColor: Color = colorResource(2131099846),
    text: String,
    enabled: Boolean = true,
    textColor: Color = Color.Black,
    textStyle: TextStyle = AppTypography.button,
    iconResId: Int,
    iconSize: Dp? = null,
    border: BorderStroke = BorderStroke(0.dp, AppColors.borderColor),
    shape: Shape = RoundedCornerShape(AppDimens.buttonCornerRadius),
    onClick: () -> Unit
) {

    val clickAction = onClick
    var color = containerColor
    var tColor = textColor
    var resId = iconResId
    var mod = modifier

    // Default and pressed elevation are the same theme value, so pressing does not raise the
    // button.
    val buttonElevation = ButtonDefaults.elevation(
        defaultElevation = AppDimens.buttonElevation,
        pressedElevation = AppDimens.buttonElevation
    )
    // The disabled colour is passed as disabledBackgroundColor, so while enabled is false the
    // button draws disabledContainerColor.
    var buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = color,
        disabledBackgroundColor = disabledContainerColor
    )


    Button(
        onClick = { clickAction() },
        modifier = mod,
        enabled = enabled,
        elevation = buttonElevation,
        shape = shape,
        border = border,
        colors = buttonColors

    ) {
        // The icon takes iconSize when it is given; with null it gets a plain Modifier, so its
        // size comes from the painter's intrinsic size.
        Image(
            painter = painterResource(resId),
            contentDescription = "",
            modifier = if (iconSize != null) Modifier.size(iconSize) else Modifier
        )
        Spacer(
            modifier = Modifier.width(
                AppDimens.spacing
            )
        )
        // The label comes after the icon and spacer, so the row reads icon first, then text.
        Text(
            text = text,
            color = tColor,
            style = textStyle
        )

    }

}
