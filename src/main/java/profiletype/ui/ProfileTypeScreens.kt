/*
 * Builds the profile type screen as a scaffold, with the submit button in its top bar and, in its
 * body, the form content driven by the view model's state. ProfileTypeScreen collects the view
 * model's uiState as Compose state. It also remembers a form error slot and a delete warning flag,
 * and passes the State holders themselves to the form content rather than their current values.
 * DeleteWarningContent draws a fixed-height warning banner with an alert icon and a message that
 * the action is permanent, or nothing when its flag is false.
 */
package profiletype.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import bazaar.tech.com.R
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel
import profiletype.model.DocumentType
import theme.AppColors
import theme.AppDimens
import app.ui.theme2.FontSizeDefaults
import java.io.File

@Composable
fun DeleteWarningContent(isDeleteWarningVisible: Boolean) {
    if (isDeleteWarningVisible) {
        // The outer padding comes before the background, so the top gap stays uncolored, and the
        // inner padding then insets the icon and the text inside the colored banner of fixed
        // height.
        Row(
            modifier = Modifier
                .padding(
                    top = AppDimens.spacingSmall
                )
                .height(AppDimens.bannerHeight)
                .background(AppColors.warningBackground)
                .padding(AppDimens.spacingMedium)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.warning_alert_icon),
                contentDescription = "Alert icon",
                modifier = Modifier.size(
                    AppDimens.spacingMedium
                ),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = "This action is permanent and cannot be undone.",
                color = AppColors.error,
                fontSize = FontSizeDefaults.bodySize,
                modifier = Modifier.padding(
                    start = AppDimens.spacingSmall,
                    end = AppDimens.spacingMedium
                ),
                fontFamily = FontFamily(Font(R.font.app_font_bold))
            )
        }
    }
}


@Composable
fun ProfileTypeScreen(
    updateProfileTypeViewModelObject: UpdateProfileTypeViewModel,
    isReadOnly: Boolean = false,
    onSuccess: () -> Unit,
    onClick: () -> Unit
) {
    // collectAsState returns a State object rather than a value, so the form content reads the
    // latest state each time and recomposes when the view model emits.
    val uiState = updateProfileTypeViewModelObject.uiState.collectAsState()
    // Both holders are created once per composition of this screen and start empty: no document
    // type, and a hidden warning.
    val formError = remember { mutableStateOf<DocumentType?>(null) }
    val isDeleteWarningVisible = remember { mutableStateOf(false) }
    val context: Context = LocalContext.current
    // The scroll state is remembered, so the scroll position of the form survives recomposition.
    val scrollableState = rememberScrollState()
    // The scaffold's inner padding is passed on, but the form content does not apply it, so it is
    // not inset by the top bar's height.
    Scaffold(
        topBar = {
            SubmitButtonContent(onClick = { onClick() })()
        }
    ) { innerPadding ->
        ProfileTypeFormContent(
            uiState,
            formError,
            isDeleteWarningVisible,
            onSuccess,
            context,
            updateProfileTypeViewModelObject,
            scrollableState,
            isReadOnly
        )(innerPadding)
    }
}

// copyUriToCache is in UpdateProfileTypeScreen.kt.
