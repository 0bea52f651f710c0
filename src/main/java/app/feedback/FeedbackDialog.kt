package app.feedback

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import buttons.PrimaryButton
import theme.AppColors
import theme.AppDimens
import handles.DragHandle
import models.OrderIssue
import sizes.FontSize
import theme.AppFonts
import theme.AppTypography
import orderrating.FeedbackViewModel

/**
 * Renders the order-rating sheet as a two-stage flow, driven by local remembered state plus the
 * view model's status. In stage one the user picks a thumb: a thumbs-up submits at once, while a
 * thumbs-down switches to a follow-up stage where at least one issue must be picked before
 * submitting. While the view model reports Loading, a spinner replaces the content, and once it
 * reports Submitted the thank-you view takes over. Any other status shows whichever stage
 * showFollowUp selects.
 */
@Composable
fun OrderFeedback(
    viewModel: FeedbackViewModel,
    issues: List<OrderIssue>,
    deliveryDate: String,
    orderNumber: String,
    onDismiss: () -> Unit,
) {
    // Collected as Compose state, so each new status the view model emits recomposes this function
    // and re-runs the when below with the new value.
    val state by viewModel.state.collectAsState()
    // Null until the user taps a thumb, then exactly "up" or "down". The stage-one Confirm button
    // stays disabled while it is null, and both the branch on Confirm and the thumbsUp flag sent
    // in stage two are read from this string.
    var thumbState by remember { mutableStateOf<String?>(null) }
    // These remembered values are created above the when, so they persist while the Loading
    // spinner is shown. If the status later moves to anything other than Submitted, the user is
    // back on the same stage with their thumb, issues and note intact.
    var showFollowUp by remember { mutableStateOf(false) }
    // Holds issue ids, not OrderIssue objects. The toggle below adds an id only when it is absent,
    // so the list never holds duplicates and keeps the order in which ids were added.
    var selectedIssues by remember { mutableStateOf(emptyList<String>()) }
    // Free text from the follow-up field, passed to submit as notes. It may stay empty, because
    // the follow-up Confirm button checks only the selected issues.
    var otherText by remember { mutableStateOf("") }
    val selectedImages = remember { mutableStateOf(emptyList<Uri>()) }

    // Loading and Submitted are matched by type. Every other status falls through to the else
    // branch and shows the rating stages.
    when (state) {
        is FeedbackViewModel.Status.Loading -> {
            // The 266dp minimum height and the 24dp vertical padding set the size of the area the
            // spinner occupies while the status is Loading.
            Box(
                modifier = Modifier.fillMaxWidth().heightIn(min = 266.dp).padding(vertical = 24.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = colorResource(2131099687))
            }
        }
        is FeedbackViewModel.Status.Submitted -> {
            // showFollowUp becomes true only on the thumbs-down route, so ThankYou shows its extra
            // note only after a follow-up submission and not after a thumbs-up.
            ThankYou(showFollowUp, onDismiss)
        }
        else -> {
            if (!showFollowUp) {
                // Stage 1 — Thumbs
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    // The header puts a drag handle at the top centre and a close icon at the
                    // top-right corner. The same header is built again in stage two and in
                    // ThankYou. Each close icon calls onDismiss directly, without calling submit.
                    Box(modifier = Modifier.fillMaxWidth().padding(bottom = 0.dp)) {
                        DragHandle(
                            width = 32.dp,
                            height = 4.dp,
                            cornerRadius = 4.dp,
                            color = colorResource(2131099846),
                            modifier = Modifier.align(Alignment.TopCenter),
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_close_round),
                            contentDescription = "Close",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .clickable { onDismiss() },
                        )
                    }
                    Text(
                        "Rate your order",
                        style = AppTypography.h3.copy(
                            color = colorResource(2131099687),
                            fontSize = FontSize.MD,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(AppFonts.semiBold),
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        "How was your experience with Shopwise?",
                        style = AppTypography.body1.copy(
                            color = colorResource(2131099795),
                            fontSize = FontSize.SM,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(AppFonts.regular),
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                    Spacer(Modifier.height(8.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(2131231377),
                            contentDescription = "Calendar",
                            tint = colorResource(2131099705),
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            "Delivered on $deliveryDate",
                            style = AppTypography.body1.copy(
                                color = colorResource(2131099705),
                                fontSize = FontSize.XS,
                                fontWeight = FontWeight.Medium,
                                fontFamily = FontFamily(AppFonts.regular),
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                            ),
                        )
                    }
                    Spacer(Modifier.height(24.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Both buttons write the same thumbState, so tapping one deselects the
                        // other. Tapping the selected button again leaves it selected, because
                        // nothing sets thumbState back to null.
                        ThumbButton(
                            painter = painterResource(R.drawable.ic_thumbs_up),
                            selected = thumbState == "up",
                            onClick = { thumbState = "up" },
                        )
                        Spacer(Modifier.width(32.dp))
                        ThumbButton(
                            painter = painterResource(R.drawable.ic_thumbs_down),
                            selected = thumbState == "down",
                            onClick = { thumbState = "down" },
                        )
                    }
                    Spacer(Modifier.height(24.dp))
                    // The button is enabled only after a thumb is chosen. It either submits or
                    // moves to stage two, depending on which thumb it was.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = AppColors.Primary,
                        text = "Confirm",
                        enabled = thumbState != null,
                        shape = RoundedCornerShape(AppDimens.buttonRadius),
                        onClick = {
                            // A thumbs-down asks for details before submitting
                            if (thumbState == "down") {
                                // This only flips local state; nothing reaches the view model
                                // until the follow-up Confirm is pressed. Stage one is then no
                                // longer composed, so thumbState cannot change afterwards.
                                showFollowUp = true
                            } else {
                                // The thumbs-up path sends a fixed payload: thumbsUp true,
                                // feltSalesperson false, no issues and an empty note, along with
                                // the order number.
                                viewModel.submit(
                                    thumbsUp = true,
                                    feltSalesperson = false,
                                    issues = emptyList(),
                                    notes = "",
                                    orderNumber = orderNumber,
                                )
                            }
                        },
                    )
                    Spacer(Modifier.width(8.dp))
                }
            } else {
                // Stage 2 — Follow-up
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Box(modifier = Modifier.fillMaxWidth().padding(bottom = 0.dp)) {
                        DragHandle(
                            width = 32.dp,
                            height = 4.dp,
                            cornerRadius = 4.dp,
                            color = colorResource(2131099846),
                            modifier = Modifier.align(Alignment.TopCenter),
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_close_round),
                            contentDescription = "Close",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .clickable { onDismiss() },
                        )
                    }
                    Text(
                        "Help us improve",
                        style = AppTypography.h3.copy(
                            color = colorResource(2131099687),
                            fontSize = FontSize.MD,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(AppFonts.semiBold),
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        "Where did you face trouble?",
                        style = AppTypography.body1.copy(
                            color = colorResource(2131099795),
                            fontSize = FontSize.SM,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(AppFonts.regular),
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                    Spacer(Modifier.height(12.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // All issues go in one Row, and each gets weight(1f), so they share the
                        // leftover width equally and never wrap. For example, three issues in a
                        // 336dp row with two 12dp gaps get (336 - 24) / 3 = 104dp each. A long
                        // list therefore makes every cell narrower.
                        issues.forEach { issue ->
                            val isSelected = selectedIssues.contains(issue.id)
                            Column(
                                modifier = Modifier.weight(1f)
                                    .border(
                                        width = if (isSelected) 2.dp else 0.dp,
                                        color = if (isSelected) colorResource(2131099705) else Color.White,
                                        shape = RoundedCornerShape(8.dp),
                                    )
                                    .clickable {
                                        // This toggles the id in or out of the list. Starting from
                                        // ["a"], tapping b gives ["a", "b"], and then tapping a
                                        // gives ["b"]. Each assignment creates a new list, so the
                                        // state change triggers recomposition and the borders and
                                        // the Confirm state update.
                                        selectedIssues = if (isSelected) selectedIssues - issue.id
                                            else selectedIssues + issue.id
                                    }
                                    .padding(4.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // aspectRatio(1f), applied after fillMaxWidth, makes each icon a
                                // square as wide as its cell. The clip rounds its corners to match
                                // the 8dp border shape.
                                Image(
                                    painter = painterResource(issue.icon),
                                    contentDescription = issue.label,
                                    modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)),
                                )
                                Spacer(Modifier.height(8.dp))
                                // minLines = 2 gives one-line and two-line labels the same height,
                                // so the cells in the row line up at the bottom.
                                Text(
                                    issue.label,
                                    textAlign = TextAlign.Center,
                                    minLines = 2,
                                    style = AppTypography.h3.copy(
                                        color = colorResource(2131099687),
                                        fontSize = FontSize.XS,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = FontFamily(AppFonts.regular),
                                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                                    ),
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                    // singleLine keeps the note on one scrolling line however long it gets. The
                    // text style only overrides alignment and line height on top of the current
                    // local text style.
                    OutlinedTextField(
                        value = otherText,
                        onValueChange = { otherText = it },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Start, lineHeight = 20.sp),
                        placeholder = {
                            Text(
                                "Tell us more (optional)",
                                fontSize = FontSize.MD,
                            )
                        },
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(2131099795),
                            unfocusedBorderColor = colorResource(2131099846),
                            disabledBorderColor = Color.LightGray,
                        ),
                    )
                    Spacer(Modifier.height(16.dp))
                    // The button is enabled only once at least one issue is selected, and the note
                    // may be empty. thumbState is always "down" here, because this stage is
                    // reached only from the thumbs-down branch, so thumbsUp is sent as false. The
                    // selected issue ids and the typed note are passed through as they are.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = AppColors.Primary,
                        text = "Confirm",
                        enabled = selectedIssues.isNotEmpty(),
                        shape = RoundedCornerShape(AppDimens.buttonRadius),
                        onClick = {
                            viewModel.submit(thumbState == "up", false, selectedIssues, otherText, orderNumber)
                        },
                    )
                    Spacer(Modifier.width(8.dp))
                }
            }
        }
    }
}

/**
 * Shows the confirmation after a successful submit: the shared header with the drag handle and the
 * close icon, then the app logo and a thank-you line. A second line about being contacted appears
 * only when showNote is true. The close icon is the only way out of this view, and it calls
 * onDismiss.
 */
@Composable
fun ThankYou(showNote: Boolean, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.fillMaxWidth().padding(bottom = 0.dp)) {
            DragHandle(
                width = 32.dp,
                height = 4.dp,
                cornerRadius = 4.dp,
                color = colorResource(2131099846),
                modifier = Modifier.align(Alignment.TopCenter),
            )
            Icon(
                painter = painterResource(R.drawable.ic_close_round),
                contentDescription = "Close",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable { onDismiss() },
            )
        }
        Spacer(Modifier.height(16.dp))
        // contentDescription is null, so accessibility services skip the logo as decorative.
        Image(
            painter = painterResource(R.drawable.ic_app_logo),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
        )
        Spacer(Modifier.height(16.dp))
        Text(
            "Thank you for the feedback",
            modifier = Modifier.padding(bottom = 24.dp),
            style = AppTypography.h3.copy(
                color = colorResource(2131099687),
                fontSize = FontSize.MD,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(AppFonts.semiBold),
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
        // OrderFeedback passes its showFollowUp value here, so the contact note appears only for
        // users who went through the thumbs-down follow-up.
        if (showNote) {
            Text(
                "A Shopwise representative will reach out to you on WhatsApp",
                modifier = Modifier.padding(start = 48.dp, end = 48.dp, bottom = 32.dp),
                textAlign = TextAlign.Center,
                minLines = 2,
                style = AppTypography.body1.copy(
                    color = colorResource(2131099795),
                    fontSize = FontSize.SM,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(AppFonts.regular),
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }
    }
}

/**
 * Draws one selectable thumb choice as a fixed 64dp square. The caller owns the selection: this
 * composable only reflects the selected flag and forwards taps to onClick.
 */
@Composable
fun ThumbButton(painter: Painter, selected: Boolean, onClick: () -> Unit) {
    // The unselected border is drawn in white instead of being dropped, so the button keeps the
    // same 2dp border width and the same size whether or not it is selected.
    val borderColor = if (selected) colorResource(2131099705) else Color.White
    // The modifiers apply in order: size, then border, then clickable, then padding. Because the
    // padding comes after clickable, the whole 64dp square responds to taps. The image inside is
    // 40dp, which fits exactly in 64 - 2 × 12 = 40dp of inner space.
    Box(
        modifier = Modifier
            .size(64.dp)
            .border(2.dp, borderColor, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.width(40.dp).height(40.dp),
        )
    }
}
