/*
 * Renders a search row with a back icon, a text field and, while the field is focused, a
 * microphone icon that runs speech recognition and writes the first recognized phrase into the
 * shared SearchBarState. SearchBar reads and writes that state's text, selection, isFocused and
 * enabled fields. Once the microphone permission is granted, enabled is switched off, which hides
 * the keyboard and disables both the field and the microphone. Every speech result, denial or
 * block switches it back on. A blocked permission sets a local flag that shows
 * SettingsPromptDialog, whose confirm button opens this app's system settings page.
 */
package app.search.view

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.speech.RecognizerIntent
import android.widget.Toast

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange

import androidx.core.net.toUri

import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.R

import theme.AppColors

import components.AppTextButton
import components.AppTextField

import dimens.Dimens

import permission.PermissionHandler

import search.presentation.SearchBarState

import theme.AppTypography

import java.util.Locale

/**
 * Both buttons close the dialog through onDismissRequest, so the caller's flag is cleared before
 * settings open or when the user picks "Later".
 */
@Composable
internal fun SettingsPromptDialog(
    onDismissRequest: () -> Unit
) {
    val context = LocalContext.current

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            AppTextButton(
                text = "Settings",
                onClick = {
                    onDismissRequest()

                    val intent =
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            "package:${context.packageName}".toUri()
                        ).apply {
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the
                            // context from LocalContext is not an Activity.
                            addCategory(Intent.CATEGORY_DEFAULT)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    context.startActivity(intent)
                },
                modifier = Modifier.clip(RoundedCornerShape(12)),
                textStyle = AppTypography.buttonText,
                textColor = AppColors.dialogButton
            )
        },
        dismissButton = {
            AppTextButton(
                text = "Later",
                modifier = Modifier.clip(RoundedCornerShape(12)),
                textStyle = AppTypography.buttonText,
                textColor = AppColors.dialogButton,
                onClick = { onDismissRequest() }
            )
        },
        title = SearchPermissionComposables.permissionRequiredContent,
        text = SearchPermissionComposables.permissionMessageContent
    )
}

/**
 * The caller-supplied modifier is applied to the row, and fillMaxWidth is appended to it.
 */
@Composable
internal fun SearchBar(
    modifier: Modifier,
    searchBarState: SearchBarState,
    onBackPress: () -> Unit
) {
    val context = LocalContext.current
    // Collected with the lifecycle, so the field only tracks text changes while the owner is at
    // least started. Writes still go directly to searchBarState.text.value.
    val searchBarText = searchBarState.text.collectAsStateWithLifecycle()

    // Kept local and not in SearchBarState, so the dialog's visibility survives recomposition but
    // not the SearchBar leaving the composition.
    var showSettingsDialog by remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on enabled, so the effect reruns on each toggle. The keyboard is hidden while voice
    // recognition has disabled the bar.
    LaunchedEffect(searchBarState.enabled) {
        if (!searchBarState.enabled) {
            keyboardController?.hide()
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back Button
        Icon(
            painter = painterResource(id = R.drawable.rename),
            contentDescription = "back",
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // A back press clears any non-blank text first, and only a later press with blank
                // text leaves. For example, "cat" is cleared to "" on the first press, while "  "
                // counts as blank and goes straight to onBackPress after focus is dropped.
                if (searchBarText.value.isNotBlank()) {
                    searchBarState.text.value = ""
                } else {
                    searchBarState.isFocused = false
                    onBackPress()
                }
            }
        )

        // Search TextField
        AppTextField(
            modifier = Modifier
                .weight(if (searchBarState.isFocused) 0.95f else 1f),
            value = searchBarText.value,
            placeholder = "",
            onValueChange = { searchQuery ->
                if (searchQuery != searchBarText.value) {
                    // The text is written only when it differs, but the selection is always moved
                    // to the end. Typing "ab" therefore leaves the caret at TextRange(2).
                    searchBarState.text.value = searchQuery
                }
                searchBarState.selection = TextRange(searchQuery.length)
            },
            selection = searchBarState.selection,
            singleLine = true,
            enabled = searchBarState.enabled,
            onFocusRequestListener = {
                searchBarState.isFocused = true
            },
            endIcon = null
        )
        // The field's weight shrinks to 0.95 in the same focused state, leaving room for this
        // microphone icon.
        if (searchBarState.isFocused) {
            VoiceSearchLauncher(
                onResult = { query ->
                    if (query.isNotEmpty()) {
                        // An empty result, as from a cancelled recognizer, keeps the current text,
                        // but the bar is still re-enabled below.
                        searchBarState.text.value = query
                        searchBarState.selection = TextRange(query.length)
                    }
                    searchBarState.enabled = true
                },
                onPermissionGranted = {
                    searchBarState.enabled = false
                },
                onPermissionDenied = {
                    searchBarState.enabled = true
                    Toast.makeText(context, "Microphone permission denied", Toast.LENGTH_SHORT).show()
                },
                onPermissionBlocked = {
                    searchBarState.enabled = true
                    showSettingsDialog = true
                }
            ) { onLaunchIntent ->
                // Microphone icon button
                Icon(
                    painter = painterResource(id = R.drawable.double_ellipsis_blue),
                    contentDescription = "microphone",
                    modifier = Modifier
                        .clickable(enabled = searchBarState.enabled) {
                            // The clickable follows enabled, so the icon cannot start a second
                            // recognition while one is already running.
                            onLaunchIntent()
                        }
                )
            }
        }
    }

    // The dialog sits outside the Row, so it does not take part in the row's layout.
    if (showSettingsDialog) {
        SettingsPromptDialog(
            onDismissRequest = { showSettingsDialog = false }
        )
    }
}

/**
 * Composable that launches speech recognition for search queries.
 */
@Composable
internal fun VoiceSearchLauncher(
    onResult: (String) -> Unit,
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    onPermissionBlocked: () -> Unit,
    content: @Composable (onLaunchIntent: () -> Unit) -> Unit
) {
    // The permission check runs through PermissionHandler, which hands content the onLaunchIntent
    // callback. When all permissions are granted, onPermissionGranted runs before
    // speechLauncher.launch, so the bar is disabled before the recognizer appears.
    val recordAudioPermission = Manifest.permission.RECORD_AUDIO

    // Remembered, so the intent is built once and reused on every launch.
    val speechIntent = remember {
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // The default Locale is read only once, when the intent is first remembered.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            putExtra(RecognizerIntent.EXTRA_PROMPT, "What are you looking for today?")
        }
    }

    // Register the speech result callback
    val speechLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val spoken = result.data
            ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            ?.firstOrNull()
            .orEmpty()
        // Only the first entry of EXTRA_RESULTS is used. A result with no data, no list or an
        // empty list yields "", which onResult still receives.
        onResult(spoken)
    }

    // Register the permission result callback
    PermissionHandler(
        permissions = arrayOf(recordAudioPermission),
        onAllGranted = {
            onPermissionGranted()
            speechLauncher.launch(speechIntent)
        },
        onDenied = {
            onPermissionDenied()
        },
        onBlocked = {
            onPermissionBlocked()
        },
        content = { onLaunchIntent ->
            content(onLaunchIntent)
        }
    )
}
