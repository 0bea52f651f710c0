// helpersHashCode is only published for the library's inline ConstraintLayout content
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.telco.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.AppColors
import theme.AppDimens
import com.tech.bazaar.airtime.R

/** Icon and hint text placed around a guideline at half height; [onLabelTap] runs when the layout's helpers change. */
@Composable
internal fun ConstrainedLabelContent(
    scope: ConstraintLayoutScope,
    onLabelTap: () -> Unit,
) {
    // Everything runs inside the caller's ConstraintLayoutScope, so the guideline and refs belong
    // to that layout and are created again on each composition of this content.
    with(scope) {
        // The hash is read before reset() and compared only after the guideline and refs are
        // recreated, so the comparison sees the helper set as rebuilt by this pass.
        val previousHashCode = helpersHashCode
        reset()
        // The guideline sits at half the parent height. The text's bottom and the icon's top both
        // link to it, so the hint ends just above the middle and the icon starts just below it.
        val guide1 = createGuidelineFromTop(0.5f)
        val (headingRef, textRef) = createRefs()

        Image(
            painter = painterResource(R.drawable.ic_focus_target),
            contentDescription = "",
            Modifier
                .constrainAs(headingRef) {
                    top.linkTo(guide1)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .width(AppDimens.iconWidth)
                .height(AppDimens.iconHeight)
        )

        Text(
            text = stringResource(R.string.tap_target_hint),
            style = MaterialTheme.typography.body2,
            color = AppColors.labelColor,
            modifier = Modifier
                .constrainAs(textRef) {
                    // The top padding comes after constrainAs, so it adds space above the hint
                    // inside the text's constrained box.
                    bottom.linkTo(guide1)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = AppDimens.defaultSpacing)
        )

        if (helpersHashCode != previousHashCode) {
            onLabelTap()
        }
    }
}
