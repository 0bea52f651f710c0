/*
 * Builds an identity-capture layout with front and back ID card slots side by side at the top, a
 * heading under the front slot, and a full-width selfie slot below. Each slot shows its picked
 * image URI if one is set, and otherwise its paired text state. A tap is reported as an IdCardSide
 * through onClick, so the caller owns and updates every MutableState. Placement comes from
 * constraint lambdas and small function classes that capture sibling references from the same
 * ConstraintLayout, and enabled gates both the tap callback and the check badge.
 */
package app.identity

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.user.IdCardSide

// ─── Identity Capture Screen ─────────────────────────────────────────────────

@Composable
fun SelfieCaptureScreen(
    modifier: Modifier,
    selfieHeadingText: String,
    onClick: (IdCardSide) -> Unit,
    frontUri: MutableState<Uri?>?,
    backUri: MutableState<Uri?>?,
    selfieUri: MutableState<Uri?>?,
    nameState: MutableState<String?>?,
    emailState: MutableState<String?>?,
    phoneState: MutableState<String?>?,
    enabled: Boolean = true,
) {
    // The front and back slots pass enabled through, but the selfie call leaves it out, so the
    // selfie takes the default true and always shows its badge and forwards taps.
    ConstraintLayout(modifier = modifier) {
        val (frontImg, backImg, selfieImg, title, spareRef) = createRefs()

        // Front ID image
        IdDocumentImage(
            text = stringResource(R.string.take_front),
            textSize = 2131232229,
            imageType = IdCardSide.FRONT,
            modifier = Modifier
                .constrainAs(frontImg, FrontImageConstraints),
            onClick = onClick,
            imageUri = frontUri,
            textState = nameState,
            padding = Modifier.height(110.dp),
            enabled = enabled
        )
        // Back ID image
        IdDocumentImage(
            text = stringResource(id = R.string.take_back),
            textSize = 2131232228,
            imageType = IdCardSide.BACK,
            modifier = Modifier
                .constrainAs(backImg, BackImageConstraints(frontImg)),
            onClick = onClick,
            imageUri = backUri,
            textState = emailState,
            padding = Modifier.height(110.dp),
            enabled = enabled
        )


        // selfie Text
        Text(
            modifier = Modifier
                .constrainAs(title, TextConstraints(frontImg)),
            text = selfieHeadingText
        )

        // selfie Image
        IdDocumentImage(
            text = null,
            textSize = 2131231936,
            imageType = IdCardSide.SELFIE,
            modifier = Modifier
                .constrainAs(selfieImg, SelfieConstraints(title))
                .background(color = colorResource(id = R.color.light_green_rootview))
                .clip(RoundedCornerShape(4.dp)),
            onClick = onClick,
            imageUri = selfieUri,
            textState = phoneState,
            padding = Modifier
                .height(150.dp)
                .background(color = colorResource(id = R.color.light_green_rootview))
        )
    }

}

/**
 * Draws one slot as a rounded clickable box with the image or text centered in it, an optional
 * check badge, and an optional caption anchored to the box. The same textSize value is passed
 * twice to Icon.
 */
@Composable
fun IdDocumentImage(
    text: String?,
    textSize: Int,
    imageType: IdCardSide,
    modifier: Modifier,
    onClick: (IdCardSide) -> Unit,
    imageUri: MutableState<Uri?>?,
    textState: MutableState<String?>?,
    padding: Modifier,
    enabled: Boolean = true
) {
    ConstraintLayout(modifier = modifier) {

        val (imgContainer, iconRef, textRef) = createRefs()
        // The caller's padding modifier is the base of this chain, so the slot height comes from
        // the caller (110 dp for the ID sides, 150 dp for the selfie). The clip, top padding,
        // constraints and click handler are chained after it.
        Box(
            modifier = padding
                .clip(RoundedCornerShape(4.dp))
                .padding(top = 4.dp)
                .constrainAs(imgContainer, FillConstraints)
                .clickable(onClick = ClickAction(enabled, onClick, imageType))
        ) {
            // the picked image wins over the stored text value
            Icon(
                imageUri?.value ?: textState?.value,
                modifier.align(Alignment.Center),
                textSize,
                textSize
            )
        }

        // check icon
        if (enabled) Box(
            modifier = Modifier
                .constrainAs(iconRef) {
                    // Pinning top and end to the parent places the badge at the slot's top-right
                    // corner, and it is declared after the box so it is drawn above it.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .clip(CircleShape)
                .background(color = colorResource(R.color.literalXpressCount))
                .padding(horizontal = 4.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null
            )
        }

        // Text
        text?.let {
            // A caption appears only when text is non-null, and the selfie slot passes null, so
            // only the two ID slots get captions under their boxes.
            ImageCaption(
                modifier = Modifier
                    .constrainAs(textRef, AnchorToReferenceLambda(imgContainer)),
                text = it
            )
        }
    }
}

/**
 * Pins the front slot to the parent's top-start with fillToConstraints width. The back slot links
 * its start 16 dp after this slot's end.
 */
val FrontImageConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    width = Dimension.fillToConstraints
}

/**
 * Captures the front slot's reference so the back slot starts 16 dp after the front slot's end and
 * stretches to the parent's end.
 */
class BackImageConstraints(private val frontImg: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(frontImg.end, margin = 16.dp)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
    }
}

/**
 * Places the heading 32 dp below the front slot, aligned to the parent's start. It is tied only to
 * the front slot, not to the back one.
 */
class TextConstraints(private val frontImg: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(frontImg.bottom, margin = 32.dp)
        scope.start.linkTo(scope.parent.start)
    }
}

/**
 * Places this slot 12 dp below previousRef, which is the heading in this screen, spanning the
 * parent's full width with its bottom also linked to the parent's bottom.
 */
class SelfieConstraints(private val previousRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(previousRef.bottom, margin = 12.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.width = Dimension.fillToConstraints
    }
}

/**
 * Links top, start and end to the slot's own layout and sets no width, so the image box keeps its
 * content width between the two horizontal anchors.
 */
val FillConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/**
 * Gives clickable a handler in every case. When enabled is false, a tap is still received but
 * onClick is never called.
 */
private class ClickAction(
    val enabled: Boolean,
    val onClick: (value: IdCardSide) -> Unit,
    val side: IdCardSide
) : () -> Unit {
    override fun invoke() {
        if (enabled) onClick(side)
    }
}
