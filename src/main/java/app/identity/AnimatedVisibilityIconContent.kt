/*
 * Draws a single row with an icon followed by the upload-image label, for use as the content of an
 * animated visibility block.
 */
package app.identity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppDimens

object AnimatedVisibilityIconContent :
    @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Row(modifier = Modifier) {
            // A null content description marks the icon as decorative, so accessibility services
            // announce only the label text beside it.
            Icon(
                painter = painterResource(R.drawable.ic_icon_field),
                contentDescription = null
            )
            // The label follows the icon in the row, so fillMaxWidth gives it whatever width the
            // icon leaves, with horizontal padding on both sides.
            Text(
                text = stringResource(R.string.upload_image),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppDimens.horizontalPadding,
                    ),
                style = TextStyle(
                    color = colorResource(
                        id = R.color.transparent_black
                    ),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.font_medium)),
                    lineHeight = 14.52.sp,
                    letterSpacing = 0.16.sp,
                ),
            )
        }
    }
}
