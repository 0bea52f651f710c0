/*
 * Renders a single-line search field over a rounded, bordered box, keeping its own TextFieldValue
 * and a has-text flag in remembered state. Typing flows through SearchTextChangeHandler into that
 * state and out to onSearchTextChange, while a LaunchedEffect pulls outside changes of searchText
 * back in. Focus events leave through SearchFocusChangeHandler, and the Done key runs
 * KeyboardActionsHandler. A true requestFocus moves focus in through a FocusRequester.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import theme.AppColors as DesignColors
import theme.AppDimens as Dimens
import theme.AppColors

@Composable
fun SearchView(
    modifier: Modifier,
    searchText: String,
    placeholderText: String,
    onSearchTextChange: (String) -> Unit = {},
    onClearClick: () -> Unit = {},
    enabled: Boolean = true,
    isActive: Boolean = false,
    onFocusChange: (Boolean) -> Unit = {},
    onSearchClick: (() -> Unit)? = null,
    requestFocus: Boolean = false,
    backgroundColor: Color = AppColors.searchBackground,
    onSearchAction: ((String) -> Unit)? = null,
    leadingIcon: @Composable () -> Unit = {
        // No icon action is ever set here, so the first drawable is always shown
        val iconAction: (() -> Unit)? = null
        Icon(
            painter = painterResource(if (iconAction == null) 2131231928 else 2131232018),
            contentDescription = "search",
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // Tapping the icon only reports focus through onFocusChange(true). It does not
                // move focus into the field.
                if (iconAction != null) iconAction() else onFocusChange(true)
            }
        )
    }
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // True while the field holds text. It is remembered without a key, so it is seeded once from
    // the first searchText, and only typing or the clear button change it afterwards.
    val isTextEmpty = remember {
        mutableStateOf(searchText.isNotEmpty())
    }
    // The initial value uses TextFieldValue's default selection, which puts the cursor at the
    // start.
    val textFieldValue = remember {
        mutableStateOf(TextFieldValue(searchText))
    }
    // Keeps the field in sync when searchText changes from outside
    LaunchedEffect(searchText) {
        // Typed text echoed back by the parent matches here and is left alone, keeping the user's
        // cursor. Only a differing value replaces the field.
        if (textFieldValue.value.text != searchText) {
            // Outside text puts the cursor at its end. For example, "cat" gives TextRange(3, 3).
            textFieldValue.value = TextFieldValue(
                searchText,
                TextRange(searchText.length, searchText.length)
            )
        }
    }
    // This runs only when requestFocus changes. Going back to false does not clear focus.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }
    // The text field is constrained to every edge of the background box, so it sits on top of it.
    // Its transparent background lets the box show through.
    ConstraintLayout(modifier = modifier) {
        val (background, textField) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(background, SearchConstraintsLayout)
                .fillMaxWidth()
                .height(Dimens.searchBarHeight)
                .border(1.dp, AppColors.searchBorder, RoundedCornerShape(Dimens.cornerRadius))
                .background(backgroundColor, RoundedCornerShape(Dimens.cornerRadius))
        )
        // The field is controlled, so what it shows comes only from textFieldValue, which the
        // change handler updates.
        TextField(
            value = textFieldValue.value,
            onValueChange = remember(onSearchTextChange) {
                // Keyed on the callback, so a new handler is built only when onSearchTextChange
                // changes.
                SearchTextChangeHandler(onSearchTextChange, textFieldValue, isTextEmpty)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding)
                .focusRequester(focusRequester)
                .onFocusChanged(remember(onFocusChange) { SearchFocusChangeHandler(onFocusChange) })
                .constrainAs(textField, remember(background) { TextFieldConstraintsLayout(background) }),
            enabled = enabled,
            placeholder = { PlaceholderContent(placeholderText) },
            leadingIcon = leadingIcon,
            trailingIcon = {
                if (isTextEmpty.value) {
                    // Clearing empties the state and hides this button, then calls onClearClick.
                    // onSearchTextChange is not called here.
                    IconButton(onClick = {
                        textFieldValue.value = TextFieldValue("")
                        isTextEmpty.value = false
                        onClearClick()
                    }) {
                        Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                    }
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = remember(keyboardController, onSearchAction) {
                    // Keyed on the controller and the callback. The handler reads textFieldValue
                    // when Done is pressed, so it sends the latest text.
                    KeyboardActionsHandler(keyboardController, onSearchAction, textFieldValue)
                }
            ),
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.textFieldColors(
                disabledTextColor = Color.Black,
                backgroundColor = Color.Transparent,
                cursorColor = Color.Black,
                errorCursorColor = Color.Black,
                focusedIndicatorColor = Color.Black,
                unfocusedIndicatorColor = DesignColors.line,
                disabledIndicatorColor = DesignColors.line
            )
        )
    }
}
