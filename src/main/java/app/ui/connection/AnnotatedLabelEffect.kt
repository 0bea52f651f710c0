package app.ui.connection

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

// Effect body that moves the focus to the field once launched.
public fun AnnotatedLabelEffect(
  focusRequester: FocusRequester
): suspend CoroutineScope.() -> Unit = {
  focusRequester.requestFocus()
}
