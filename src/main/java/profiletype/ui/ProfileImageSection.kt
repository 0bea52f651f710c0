/*
 * Composes an image in a ConstraintLayout, with the image tied to the parent and an optional
 * remove icon centered on the image's top end corner. A tap on the image goes through
 * ConditionalInvoke, so onRemove runs only when the image is neither editable nor loaded. The icon
 * appears only when the image is editable, not loaded and shown without a border, and its tap
 * calls onRemove through InvokeDelegate with no check. The wrappers and the icon's constraint
 * block are remembered by their inputs, so recomposition reuses the same objects.
 */
package profiletype.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import bazaar.tech.com.R
import theme.AppColors
import theme.AppDimens

@Composable
fun ProfileImageSection(
    showBorder: Boolean,
    isEditable: Boolean,
    isLoaded: Boolean,
    onRemove: () -> Unit,
    painter: Painter,
) {
    ConstraintLayout {
        val (imageRef, removeRef) = createRefs()
        // This is keyed on all three inputs, so a new wrapper is built whenever either flag or the
        // callback changes; with fewer keys, the remembered wrapper would keep stale flags.
        val conditionalInvoke = remember(isEditable, isLoaded, onRemove) {
            ConditionalInvoke(isEditable, isLoaded, onRemove)
        }
        ConditionalImage(
            showBorder,
            Modifier
                .height(100.dp)
                .fillMaxWidth()
                .clickable(onClick = conditionalInvoke)
                .constrainAs(imageRef, ParentConstraintBlock)
                .clip(RoundedCornerShape(AppDimens.spacingSmall)),
            painter
        )
        // For example, isEditable=true, isLoaded=false and showBorder=false show the icon, while a
        // tap on the image does nothing, because ConditionalInvoke needs isEditable to be false.
        if (isEditable && !isLoaded && !showBorder) {
            val anchorConstraint = remember(imageRef) { AnchorConstraintBlock(imageRef) }
            val invokeDelegate = remember(onRemove) { InvokeDelegate(onRemove) }
            Icon(
                painter = painterResource(R.drawable.ic_remove_black),
                contentDescription = "",
                modifier = Modifier
                    .background(AppColors.iconBackground, CircleShape)
                    .padding(AppDimens.spacingSmall)
                    .constrainAs(removeRef, anchorConstraint)
                    .clickable(onClick = invokeDelegate),
                tint = AppColors.error
            )
        }
    }
}
