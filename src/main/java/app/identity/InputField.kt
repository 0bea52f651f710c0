/*
 * Renders a labeled, underline-style text field bound to a MutableState that the caller owns. Each
 * recomposition reads the state, and each accepted edit is written back into it. An edit longer
 * than maxLength is rejected, so the stored text never goes past that limit. Colors, fonts and
 * sizes are fixed here. The caller supplies the keyboard options, a visual transformation such as
 * masking, the enabled flag and the outer modifier.
 */
package app.identity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Defaults are maxLength 100, enabled true and no visual transformation. The caller's modifier
 * always gets 8dp vertical padding and fillMaxWidth appended.
 */
@Composable
fun InputField(
    inputText: MutableState<String>,
    label: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLength: Int = 100,
    singleLine: Boolean = false,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Reading inputText.value during composition subscribes this field to the state, so a change
    // made from outside redraws it.
    val inputField: String = inputText.value



    // An over-long edit is dropped, not truncated. For example, pasting 120 characters with
    // maxLength 100 leaves the previous text unchanged.
    TextField(
        value = inputField,
        onValueChange = { if(it.length <= maxLength) inputText.value = it },

        textStyle = TextStyle(
            fontSize = 16.sp,
        ),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = colorResource(id = R.color.transparent),
            cursorColor = colorResource(id = R.color.light_smoke_2),
            disabledIndicatorColor = colorResource(id = R.color.light_smoke_2),
            focusedIndicatorColor = colorResource(id = R.color.light_smoke_2),
            unfocusedIndicatorColor = colorResource(id = R.color.light_smoke_2),
        ),
        label = {
            Text(
                text = label,
                modifier = Modifier.offset(x = (-10).dp),
                color = colorResource(id = R.color.primary_blue_1),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            )
        },
        modifier = modifier.padding(vertical = 8.dp).fillMaxWidth(),
        singleLine = true,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        enabled = enabled,
        // the clear icon is shown only when singleLine is set
        trailingIcon = {
            if(singleLine){
                // The icon has an empty content description and no click handler of its own.
                Icon(
                    painter = painterResource(id = R.drawable.cancel_icon),
                    contentDescription = "",
                    tint = colorResource(id = R.color.mid_grey)
                )
            }
        },
    )
}
