/*
 * Shows a modal sheet with a title, a radio-style list of a session sheet's visible tag labels and
 * a confirm button. ShowSheet holds the chosen label in remembered state. Each OptionItem row
 * compares its item with that state to draw itself as selected. Tapping a row or its radio button
 * writes the item back through a TagLabelSelector. Only the confirm button reports the choice, by
 * calling sheet.onSelected and then onDismiss. Closing the sheet any other way reports nothing.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.PrimaryButton
import theme.RadioSelected
import theme.SelectedBackground
import app.components.ModalSheet
import theme.AppColors
import theme.AppDimens
import app.products.presentation.TagLabel
import app.sheets.SessionSheet

@Composable
fun ShowSheet(
    sheet: SessionSheet,
    visible: Boolean,
    onDismiss: () -> Unit
) {
    // Starts on the first visible item. first throws if no item is visible, including when the
    // list is empty. Keyed on the items, so a new sheet with different items starts again on its
    // first visible item.
    val selectedOption = remember(sheet.items) {
        mutableStateOf(sheet.items.first { it.visible })
    }
    // Passed to ModalSheet, so only the sheet's two top corners are rounded.
    val shape = RoundedCornerShape(topStart = AppDimens.spacingMedium, topEnd = AppDimens.spacingMedium)
    ModalSheet(
        visible = visible,
        onDismissRequest = { onDismiss() },
        shape = shape
    ) {
        // The bottom padding is the largest, which keeps the confirm button clear of the sheet's
        // lower edge.
        Column(
            modifier = Modifier
                .padding(
                    start = AppDimens.spacingMedium,
                    top = AppDimens.spacingXs,
                    end = AppDimens.spacingMedium,
                    bottom = AppDimens.spacingXxl
                )
                .wrapContentHeight()
        ) {
            DragHandle()
            Text(
                text = stringResource(2132018549),
                modifier = Modifier.padding(
                    start = AppDimens.spacingXs,
                    top = AppDimens.spacingXl,
                    end = AppDimens.spacingSmall,
                    bottom = AppDimens.spacingMedium
                ),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall
            )
            // A weight with fill set to false lets the list grow only into the space left after
            // the title and the button, and shrink to its content when it is short. This keeps the
            // button on screen when the list is long.
            LazyColumn(
                modifier = Modifier.weight(1f, fill = false),
                contentPadding = PaddingValues(bottom = AppDimens.spacingMedium)
            ) {
                // Only visible items are listed. A new selector is
                // built per item on each recomposition, and all of them write to the same state.
                items(sheet.items.filter { it.visible }) { item ->
                    OptionItem(item, selectedOption.value, TagLabelSelector(selectedOption))
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppDimens.spacingLarge)
            ) {
                // Confirms whatever selectedOption holds at click time, which is the first visible
                // item if the user picked nothing. The sheet closes only after onSelected returns.
                Button(
                    onClick = {
                        sheet.onSelected(selectedOption.value)
                        onDismiss()
                    },
                    modifier = Modifier
                        .height(AppDimens.buttonHeight)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(AppDimens.spacingMedium),
                    colors = ButtonDefaults.buttonColors(containerColor = PrimaryButton)
                ) {
                    ConfirmButtonLabel()
                }
            }
        }
    }
}

/**
 * Draws one selectable row. The row and its radio button both call onOptionSelected with the item,
 * so tapping either one selects it.
 */
@Composable
fun OptionItem(
    item: TagLabel, selectedOption: TagLabel,
    onOptionSelected: (TagLabel) -> Unit
) {
    // Uses equals, so any item equal to the selected label also shows as selected.
    val isSelected = item == selectedOption
    // selectable comes after the inner padding, so the tap area is the padded-in content region.
    // The background and border cover the larger area inside the first padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppDimens.spacingXs)
            .background(
                color = if (isSelected) SelectedBackground
                else Color.White,
                shape = RoundedCornerShape(AppDimens.spacingXs)
            )
            .border(
                BorderStroke(1.5.dp, AppColors.outline),
                RoundedCornerShape(
                    AppDimens.spacingXs, AppDimens.spacingXs, AppDimens.spacingXs, AppDimens.spacingXs
                )
            )
            .padding(
                start = AppDimens.spacingMedium,
                top = AppDimens.spacingXs,
                end = AppDimens.spacingXxs,
                bottom = AppDimens.spacingXs
            )
            .selectable(selected = isSelected, onClick = { onOptionSelected(item) }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.label,
            modifier = Modifier.weight(1f)
        )
        // Colours only the circle. The selected state comes from the same comparison the row
        // background uses.
        RadioButton(
            selected = isSelected,
            onClick = { onOptionSelected(item) },
            modifier = Modifier.wrapContentSize(),
            colors = RadioButtonDefaults.colors(
                selectedColor = RadioSelected,
                unselectedColor = Color.White
            )
        )
    }
}
