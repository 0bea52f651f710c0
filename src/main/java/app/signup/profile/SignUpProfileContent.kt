/*
 * Renders the profile step of sign-up by switching on the current ui state. Loading shows a
 * full-screen indicator, Success calls onContinue, Error shows a toast and resets the view model's
 * state to Initial, and Initial draws the name form. The caller owns the isLoading, name and
 * nameInvalid states and passes them in. This function writes isLoading, while name and
 * nameInvalid are handed to NameInputHandler. The Next button submits through
 * ThrottledSubmitAction.
 */
package app.signup.profile

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.identity.HorecaButton
import theme.AppColors
import theme.AppDimens
import app.ui2.LoadingIndicator
import kotlinx.coroutines.flow.update
import signup.SignUpProfileTypeUiState
import signup.SignupViewModel

/**
 * In SignUpProfileScreen, uiState is collected from viewModel.uiState. A reset written to
 * viewModel.uiState therefore comes back here as a new state on a later recomposition.
 */
@Composable
fun SignUpProfileContent(
    innerPadding: PaddingValues,
    onContinue: () -> Unit,
    context: Context,
    viewModel: SignupViewModel,
    uiState: State<SignUpProfileTypeUiState>,
    isLoading: MutableState<Boolean>,
    name: MutableState<String>,
    nameInvalid: MutableState<Boolean>,
) {
    val loading = uiState.value
    if (loading is SignUpProfileTypeUiState.Loading) {
        // isLoading is written during composition and cleared only in the Error branch below.
        // While it stays true, isActive keeps the Next button disabled.
        isLoading.value = true
        LoadingIndicator(true, Modifier.fillMaxSize())
    } else {
        if (loading is SignUpProfileTypeUiState.Success) {
            // Run as an effect keyed on the Success state, so it fires once rather than on every
            // recomposition.
            LaunchedEffect(loading) {
                onContinue.invoke()
            }
        } else {
            if (loading is SignUpProfileTypeUiState.Error) {
                val error = uiState.value as SignUpProfileTypeUiState.Error
                Toast.makeText(
                    context,
                    error.errorMessages,
                    Toast.LENGTH_SHORT
                ).show()
                // Resetting to Initial makes the next recomposition draw the form instead of
                // re-entering this branch. As a result the toast is not raised again for the same
                // error.
                viewModel.uiState.update {
                    SignUpProfileTypeUiState.Initial()
                }
                // Clearing the flag lets isActive enable the Next button again once the form is
                // shown.
                isLoading.value = false
            } else {
                if (loading is SignUpProfileTypeUiState.Initial) {
                    val data = uiState.value as SignUpProfileTypeUiState.Initial
                    // innerPadding from the Scaffold keeps the form clear of the top bar. A
                    // further 20.dp of padding is added on each side.
                    Column(
                        Modifier
                            .fillMaxSize()
                            .padding(innerPadding)
                            .padding(horizontal = 20.dp)
                    ) {
                        Text(
                            text = "Name",
                            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                            color = AppColors.textLabel,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(2131296264))
                        )
                        OutlinedTextField(
                            value = name.value,
                            onValueChange = remember(viewModel) {
                                NameInputHandler(viewModel, name, nameInvalid)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            isError = nameInvalid.value,
                            singleLine = true,
                            shape = RoundedCornerShape(8.dp),
                            colors = TextFieldDefaults.outlinedTextFieldColors(
                                focusedBorderColor = AppColors.primary,
                                unfocusedBorderColor = AppColors.outline,
                                cursorColor = AppColors.primary,
                            )
                        )
                        // The same nameInvalid flag also drives isError on the field above, so the
                        // message and the error styling appear and disappear together.
                        if (nameInvalid.value) {
                            Text(
                                "Name should only have letters",
                                modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                                color = AppColors.error,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(Font(2131296264))
                            )
                        }
                        // The button is enabled only when the model's name is non-empty, the name
                        // is not invalid and no load is pending. For example, name "Ana" with both
                        // flags false enables it, while an empty model name disables it. Note that
                        // this reads data.signUpProfileTypeModel.name, not the local name field.
                        val isActive = data.signUpProfileTypeModel.name.length > 0 &&
                            !nameInvalid.value && !isLoading.value
                        val buttonText = stringResource(R.string.next)
                        // The time is remembered across recompositions and starts at 0L. With that
                        // start value the first click passes the throttle whenever uptime exceeds
                        // one second.
                        val lastSubmitTime = remember { mutableLongStateOf(0L) }
                        // A new ThrottledSubmitAction is built on each recomposition. Because it
                        // shares lastSubmitTime, the throttle window carries over between them
                        // while the latest Initial state is used.
                        HorecaButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = AppDimens.buttonTopPadding),
                            label = buttonText,
                            enabled = isActive,
                            shape = RoundedCornerShape(AppDimens.buttonCornerRadius),
                            onClick = ThrottledSubmitAction(lastSubmitTime, viewModel, data)
                        )
                    }
                }
            }
        }
    }
}
