/*
 * Renders the profile-type update form, but only when the form state is Success. It first
 * reconciles the submission sub-state into the shared formError and showDialog holders. It then
 * lays out the tax-filer choice, the profile fields, the CNIC front image handler and a submit
 * button in a scrollable column. Field edits, image events and submission go to the view model
 * along with the current uiStateModel. The next state comes back through state and causes
 * recomposition, while any other form state renders nothing.
 */
package profiletype.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.campaign.ui2.Spacer
import app.identity.HorecaButton
import app.layout.fillRemaining
import app.modifiers.scrollableContent
import app.theme.colors.LightGreyColor
import app.theme.colors.PrimaryColor
import theme.AppDimens as Dimens
import app.ui2.LoadingIndicator
import bazaar.tech.com.R
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeFormUiState
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeUiState
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel
import profiletype.model.DocumentType
import profiletype.model.UpdateProfileTypeUiStateModel

/**
 * Holds the state holders and callbacks the form needs; callers use invoke as a composable with
 * the scaffold padding.
 */
internal class ProfileTypeFormContent(
    private val state: State<UpdateProfileTypeFormUiState>,
    private val formError: MutableState<DocumentType?>,
    private val showDialog: MutableState<Boolean>,
    private val onSuccess: () -> Unit,
    private val context: Context,
    private val viewModel: UpdateProfileTypeViewModel,
    private val scrollState: ScrollState,
    private val isReadOnly: Boolean,
) {
    @Composable
    operator fun invoke(
        paddingValue: PaddingValues,
    ) {
        // Only the Success variant has a branch, so any other form state leaves the screen empty.
        when (state.value) {
            is UpdateProfileTypeFormUiState.Success -> {
                // An explicit cast is needed because state.value is a property read again on each
                // access, which Kotlin cannot smart-cast.
                val formUiState = state.value as UpdateProfileTypeFormUiState.Success
                // Both holders are reset on every composition, so a stale image error or spinner
                // from an earlier sub-state is cleared. The when below sets them again only if the
                // current sub-state calls for it.
                formError.value = null
                showDialog.value = false
                // Submitting turns on the spinner and Success calls onSuccess. ImageLoading stores
                // the loading document type in formError, which disables the submit button and is
                // passed to the image handler.
                when (val uiState = formUiState.uiState) {
                    is UpdateProfileTypeUiState.Idle -> {}
                    is UpdateProfileTypeUiState.Submitting -> showDialog.value = true
                    is UpdateProfileTypeUiState.Success -> onSuccess()
                    is UpdateProfileTypeUiState.Error -> {
                        // The message is shown once, and the sub-state is then set back to Idle so
                        // the toast does not repeat on the next composition. The cast assumes the
                        // form state is still Success when the update runs.
                        Toast.makeText(context, uiState.message, Toast.LENGTH_SHORT).show()
                        viewModel.updateUiState { current ->
                            (current as UpdateProfileTypeFormUiState.Success)
                                .withUiState(uiState = UpdateProfileTypeUiState.Idle)
                        }
                    }

                    is UpdateProfileTypeUiState.ImageLoading ->
                        formError.value =
                            uiState.documentType
                }
                val uiStateModel = formUiState.uiStateModel
                Column(
                    modifier =
                        Modifier
                            .scrollableContent(scrollState)
                            .padding(bottom = Dimens.large),
                ) {
                    // The session user is read on every composition; a missing user counts as not
                    // a consumer.
                    val user = viewModel.sessionStore.get()
                    val isConsumer = user?.isConsumer() ?: false

                    TaxFilerChoiceContent(isConsumer = isConsumer)
                    ProfileForm(
                        textUpdateHandler = { value ->
                            viewModel.onChangeTextField(uiStateModel, value)
                        },
                        booleanFieldUpdateHandler = { value ->
                            viewModel.onChangeBooleanField(uiStateModel, value)
                        },
                        selectionFiUpdateHandler = { value ->
                            viewModel.onChangeSelectionField(uiStateModel, value)
                        },
                        addressUpdateHandler = { value ->
                            viewModel.updateAddressFields(uiStateModel, value)
                        },
                        isReadOnly = isReadOnly,
                        uiStateModel = uiStateModel,
                    )
                    Divider(color = LightGreyColor, thickness = Dimens.small)

                    // The three lambdas forward select, capture and remove events for a document
                    // to the view model with the context. The current formError lets the handler
                    // show which image is loading.
                    CnicFrontImageHandler(
                        null,
                        uiStateModel,
                        { document -> viewModel.onImageSelected(context, document) },
                        { document -> viewModel.onImageCaptured(context, document) },
                        { document -> viewModel.onImageRemoved(context, document) },
                        isReadOnly,
                        formError.value,
                    )
                    // Takes up the remaining height so the submit button sits below the content.
                    Spacer(modifier = Modifier.fillRemaining(1f))
                    // The submit button is left out entirely in read-only mode.
                    if (!isReadOnly) {
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = Dimens.medium, top = Dimens.medium, end = Dimens.medium),
                        ) {
                            // The button is enabled only when no image is loading, no submission
                            // is in progress and isEnabled accepts the required fields.
                            HorecaButton(
                                text = stringResource(R.string.horeca_button_submit_btn),
                                backgroundColor = PrimaryColor,
                                enabled = formError.value == null && !showDialog.value && isEnabled(uiStateModel),
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(Dimens.cornerRadius),
                                onClick = viewModel::onSubmit,
                            )
                        }
                    }
                }
                // Drawn after the column at full size, so it covers the form while showDialog is
                // true, that is, during Submitting.
                LoadingIndicator(showDialog.value, Modifier.fillMaxSize())
            }
        }
    }

    /**
     * A tax filer needs an NTN of exactly 13 or 8 characters; for example, length 10 returns
     * false, and non-filers skip this check. After that, user id, shop name, owner name and shop
     * image id must all be non-empty.
     */
    private fun isEnabled(uiStateModel: UpdateProfileTypeUiStateModel): Boolean {
        if (uiStateModel.isTaxFiler &&
            uiStateModel.ntnNumber.length != 13 &&
            uiStateModel.ntnNumber.length != 8
        ) {
            return false
        }
        return uiStateModel.userId.isNotEmpty() &&
            uiStateModel.shopName.isNotEmpty() &&
            uiStateModel.ownerName.isNotEmpty() &&
            uiStateModel.shopImageId.isNotEmpty()
    }
}
