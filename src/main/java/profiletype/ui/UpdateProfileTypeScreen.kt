/*
 * Renders the document upload form from the view model's state and sends picks and Submit back to
 * it. The state has two parts: the model of saved picture ids, which decides each slot's done
 * mark, and a status, which drives the loading marks, the error text, the submit button and
 * closing. Each slot has its own picker, so a result reaches the right document type. Every picked
 * image is copied into one shared cache file before its path goes to uploadImage. In read-only
 * mode the hints and Submit are hidden and the slots cannot be tapped.
 */
package profiletype.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bazaar.tech.com.R
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeFormUiState
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeUiState
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel
import profiletype.model.DocumentType
import java.io.File

/**
 * The profile type verification form (ProfileTypeVerificationFragment's screen): the national id
 * card's two pictures and the shop's picture, each uploaded when picked, then Submit saves the card's
 * details. A save that went through closes the form; a failed one shows its message.
 */
@Composable
fun UpdateProfileTypeScreen(
    viewModel: UpdateProfileTypeViewModel,
    isReadOnly: Boolean,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    val formState by viewModel.uiState.collectAsState()
    // The cast expects the state to be Success whenever this composes; any other state throws
    // ClassCastException.
    val form = formState as UpdateProfileTypeFormUiState.Success
    val model = form.updateProfileTypeUiStateModel
    val uiState = form.updateProfileTypeUiState
    // The effect is keyed on the status, so onClose runs once each time the status changes to
    // Submitted, not on every recomposition.
    LaunchedEffect(uiState) {
        if (uiState is UpdateProfileTypeUiState.Submitted) onClose()
    }
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = onBack) { Text(text = stringResource(R.string.back)) }
        Text(text = stringResource(R.string.cnic_documents))
        if (!isReadOnly) Text(text = stringResource(R.string.upload_the_cnic_pictures))
        DocumentSlot(viewModel, DocumentType.CNIC_FRONT, stringResource(R.string.take_front), model.cnicFrontImageId, uiState, isReadOnly)
        DocumentSlot(viewModel, DocumentType.CNIC_BACK, stringResource(R.string.take_back), model.cnicBackImageId, uiState, isReadOnly)
        Text(text = stringResource(R.string.shop_picture))
        if (!isReadOnly) Text(text = stringResource(R.string.take_a_clear_photo_of_your_shop))
        DocumentSlot(viewModel, DocumentType.SHOP, stringResource(R.string.upload_image), model.shopImageId, uiState, isReadOnly)
        // errorMessages is shown as given, below the three slots.
        if (uiState is UpdateProfileTypeUiState.Error) Text(text = uiState.errorMessages)
        if (!isReadOnly) {
            // Submit stays disabled while a submit is running or any slot is uploading.
            Button(
                onClick = viewModel::updateCnicDetails,
                enabled = uiState !is UpdateProfileTypeUiState.Submitting && uiState !is UpdateProfileTypeUiState.ImageLoading,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(text = stringResource(R.string.horeca_button_submit_btn)) }
        }
    }
}

/** One picture of the form: a tap picks an image, which is copied to the cache and uploaded. */
@Composable
private fun DocumentSlot(
    viewModel: UpdateProfileTypeViewModel,
    type: DocumentType,
    label: String,
    imageId: String,
    uiState: UpdateProfileTypeUiState,
    isReadOnly: Boolean,
) {
    val context = LocalContext.current
    // A cancelled pick gives a null uri and changes nothing; otherwise the copy runs synchronously
    // in the result callback, before uploadImage is called.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.uploadImage(type, copyUriToCache(context, it)) }
    }
    val status = when {
        // Only the slot whose type is loading shows the mark, and the loading mark takes
        // precedence over a saved id.
        uiState is UpdateProfileTypeUiState.ImageLoading && uiState.imageType == type -> "…"
        imageId.isNotEmpty() -> stringResource(R.string.upload_done)
        else -> ""
    }
    // Read-only mode disables the tap, but the status mark still shows.
    TextButton(onClick = { picker.launch("image/*") }, enabled = !isReadOnly) {
        // trim drops the trailing space when the status is empty, so a label L shows as L and not
        // as L followed by a space.
        Text(text = "$label $status".trim())
    }
}

/**
 * Every call writes to the same cache file name, so a later copy overwrites an earlier one and the
 * returned path then points to the newest picture.
 */
fun copyUriToCache(context: Context, uri: Uri): String {
    val inputStream = context.contentResolver.openInputStream(uri)
    val tempFile = File(context.cacheDir, "upload_picture.jpg")
    // When the resolver returns no stream, nothing is copied, yet the path is still returned, and
    // that file may be missing or hold an older picture.
    inputStream?.use { input ->
        tempFile.outputStream().use { output ->
            input.copyTo(output)
        }
    }
    return tempFile.path
}
