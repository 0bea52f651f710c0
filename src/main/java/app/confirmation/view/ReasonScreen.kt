/*
 * Shows a cancellation-reason picker: a handle image, a title, one radio row per reason, an
 * optional free-text field and a submit button. All state lives with the caller. Selection and
 * typed text arrive as parameters, and changes go back only through onReasonSelected and
 * onOtherReasonChanged, so the screen updates only after the caller passes new values back in.
 */
package app.confirmation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.order.ui.HelplineBottomSheetState.CancelReason
import theme.AppColors
import app.ui.theme4.TypographyStyles
import theme.AppDimens
import app.ui2.LabeledButton

@Composable
fun showReasons(
    reasons: List<CancelReason>,
    selectedReason: String,
    otherReason: TextFieldValue,
    onReasonSelected: (String) -> Unit,
    onOtherReasonChanged: (TextFieldValue) -> Unit,
    onSubmit: () -> Unit
) {
    Column(
        modifier = Modifier.padding(AppDimens.otherHeight)
    ) {

        Image(
            painter = painterResource(R.drawable.topline),
            contentDescription = "topline",
            modifier = Modifier
                .padding(top = AppDimens.topline, bottom = AppDimens.bottomSpacing)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(R.string.select_reason),
            modifier = Modifier.padding(bottom = AppDimens.otherHeight),
            color = AppColors.textPrimary,
            fontWeight = FontWeight.SemiBold,
            style = TypographyStyles.typography.h5
        )
        // Only each reason's text reaches the list, so selection is matched by text. Two reasons
        // with the same text would both show as selected.
        showReasonList(
            reasons = reasons.map { it.text },
            selectedReason = selectedReason,
            onReasonSelected = onReasonSelected
        )
        // The free-text field appears only when the selected text equals this exact literal. A
        // reason whose text differs in case or wording never reveals it.
        if (selectedReason == "Other reason") {
            TextField(
                value = otherReason,
                onValueChange = onOtherReasonChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent, RectangleShape)
                    .padding(vertical = AppDimens.otherHeight),
                textStyle = TypographyStyles.typography.body1,
                placeholder = { Text(text = stringResource(R.string.other_reason_hint)) },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = AppColors.surface,
                    cursorColor = AppColors.accent,
                    focusedIndicatorColor = AppColors.accent
                )
            )

        }
        LabeledButton(
            text = stringResource(R.string.submit),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppDimens.otherHeight),
            contentColor = Color.White,
            backgroundColor = Color.Black,
            enabled = selectedReason.isNotEmpty() || otherReason.text.isNotEmpty(),
            onClick = { onSubmit() }
        )



    }

}

@Composable
fun showReasonList(
    reasons: List<String>,
    selectedReason: String,
    onReasonSelected: (String) -> Unit
) {
    // Emits nothing for an empty list. Each reason gets a row followed by a divider, so a divider
    // also follows the last row.
    reasons.forEach { reason ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 1.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
        // Only the radio button handles clicks, not the row or its text, and a click just reports
        // the reason. The button shows as selected once the caller passes that text back as
        // selectedReason.
        RadioButton(
            selected = selectedReason == reason,
            onClick = { onReasonSelected(reason) },
            colors = RadioButtonDefaults.colors(selectedColor = AppColors.selection)
        )
            Spacer(modifier = Modifier.width(AppDimens.itemSpacing))
            Text(text = reason)
        }
        Divider(modifier = Modifier.padding(vertical = AppDimens.itemGap))

    }
}
