/*
 * Shows a return-or-exchange reason picker as a heading over four fixed, localized options, of
 * which one can be selected at a time. The selection lives in local state as the chosen label
 * text. Tapping either a row or its icon stores that label and passes it to the caller. Each row
 * then shows its state through border width, border colour, icon drawable and tint.
 */
package app.store


import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.BorderDefaultDark
import theme.AppColors.White

import typography.HeadingWeight
import typography.OptionWeight

/**
 * The caller gets the label text, not a resource id, and cannot set an initial selection, because
 * the state is created inside.
 */
@Composable
fun SelectReason(
    modifier: Modifier,
    onReasonSelect: (String) -> Unit
) {
    // The context resolves each option label to a plain string. That same string is what
    // onReasonSelect receives.
    val context = LocalContext.current
    Column(
        modifier = modifier
    ) {
        // Kotlin's uppercase() without arguments uses invariant locale rules, not the device
        // locale.
        Text(
            stringResource(id = R.string.ARE_YOU_RETURN_OR_EXCHANGE_THIS).uppercase(),
            style = TextStyle(
                color = White,
                fontSize = 12.sp,
                fontWeight = HeadingWeight,
                fontFamily = Font(R.font.lato_regular).toFontFamily(),
                letterSpacing = 2.14.sp
            ),
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        // The list is rebuilt on every recomposition, and its order is the on-screen order of the
        // rows.
        val optionsList = listOf(
            context.getString(R.string.POSSIBLE_WRONG_SIZE),
            context.getString(R.string.CHANGE_MY_MIND),
            context.getString(R.string.PRODUCT_DID_NOT_FIT_WELL),
            context.getString(R.string.THE_ITEM_RECEIVED_DID_NOT_FIT_THE_DESCRIPTION)
        )
        // remember keeps the choice across recompositions only. It is not saved the way
        // rememberSaveable state would be.
        val (selectedOption, setSelectedOption) = remember { mutableStateOf("") }
        // Selection is matched by string equality, so two options with identical text would
        // highlight together.
        optionsList.forEach { option ->
            val isSelected = option == selectedOption
            // Modifier order matters here. The bottom padding comes before selectable and border,
            // so the 8dp gap stays outside the clickable, outlined area. The start padding comes
            // last, so it insets the content inside the border.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = 8.dp)
                    // Selecting the row also reports the reason to the caller
                    .selectable(
                        selected = isSelected,
                        enabled = true,
                        onClick = {
                            setSelectedOption(option)
                            onReasonSelect(option)
                        }
                    )
                    .border(
                        BorderStroke(
                            if (isSelected) 1.5.dp else 1.dp,
                            if (isSelected) White else BorderDefaultDark
                        ),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text all remaining width and pushes the toggle icon to the
                // row's end.
                Text(
                    text = option,
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = White,
                        fontSize = 14.sp,
                        fontWeight = OptionWeight,
                        fontFamily = Font(R.font.lato_bold).toFontFamily(),
                        letterSpacing = 0.16.sp
                    )
                )
                // Tapping the icon selects the option and reports it through onReasonSelect, just
                // like the row's selectable click.
                IconToggleButton(
                    checked = isSelected,
                    onCheckedChange = {
                        setSelectedOption(option)
                        onReasonSelect(option)
                    }
                ) {
                    // The boolean passed to onCheckedChange is ignored. Tapping an already
                    // selected option therefore keeps it selected and calls onReasonSelect again.
                    Icon(
                        painter = painterResource(
                            if (isSelected) R.drawable.selected else R.drawable.unselected
                        ),
                        contentDescription = "Radio button icon",
                        tint = if (isSelected) White else BorderDefaultDark
                    )
                }
            }
        }
    }
}
