/*
 * Draws a gray caption and an icon inside the caller's ConstraintLayoutScope, then reports through
 * onClick when this composition changed the scope's helpers. The helpers hash is read before the
 * scope is reset and read again after both children are constrained. The caption spans the
 * parent's width and sits above the icon's top, and the icon is placed by AnchorConstraint
 * relative to the caption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.identity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.AppDimens

class InfoIconRow(
    private val rowScope: ConstraintLayoutScope,
    private val onClick: () -> Unit,
    private val iconResId: Int,
    private val label: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val initialRefId = rowScope.helpersHashCode
        // The starting hash is captured before reset, so the later comparison sees every change to
        // the helpers made during this composition.
        rowScope.reset()
        val (icon, description) = rowScope.createRefs()
        val painter = painterResource(id = iconResId)

        Box(
            modifier = with(rowScope) {
                // Keying remember on the icon reference keeps the same constraint object until a
                // new reference arrives.
                Modifier.constrainAs(description, remember(icon) { ConstrainBottomLambda(icon) })
            }
        ) {
            Text(
                text = label,
                color = colorResource(id = R.color.gray_500),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.font_regular))
                )
            )
        }

        Icon(
            painter = painter,
            contentDescription = "Info Icon",
            modifier = with(rowScope) {
                Modifier.constrainAs(icon, remember(description) { AnchorConstraint(description) })
            }
                .padding(vertical = AppDimens.topPadding),
        )

        // Notify the layout when its helpers changed during this composition
        val modifiedRefId = rowScope.helpersHashCode
        // A difference in either direction calls onClick once for this composition; equal hashes
        // call nothing.
        if (modifiedRefId != initialRefId) {
            onClick()
        }
    }
}
