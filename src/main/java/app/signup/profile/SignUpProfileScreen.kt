/*
 * Entry composable for the profile step. It creates the form's local states, collects the view
 * model's ui state, and copies the given customer info into the view model with coordinates read
 * from the cache. It then lays out a Scaffold with the shared top bar. All content is delegated to
 * SignUpProfileContent, with navigateToHome as its continue callback.
 */
package app.signup.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.cache2.CacheKey
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tech.bazaar.shared.common.domain.model.LatLong
import org.koin.androidx.compose.koinViewModel
import signup.SignupViewModel
import user.CustomerInfo

@Composable
fun SignUpProfileScreen(
    viewModel: SignupViewModel = koinViewModel(),
    customerInfo: CustomerInfo,
    navigateToHome: () -> Unit,
) {
    // These states are remembered here so their values survive recomposition of the content.
    val nameInvalid = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val name = remember { mutableStateOf("") }
    // The collected State is passed down unchanged; SignUpProfileContent reads it and resets
    // viewModel.uiState.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // This block runs on every recomposition of the screen, re-reading the cache and replacing
    // viewModel.customerInfo each time.
    viewModel.also {
        val storage = viewModel.tracker
        val serializer = LatLong.serializer()
        var latLong = storage.getCacheValue(
            CacheKey.GUEST_LOCATION,
            serializer
        )
        // With no cached guest location the coordinates fall back to the origin, so customerInfo
        // gets lat = 0.0 and lng = 0.0.
        if (latLong == null) {
            latLong = LatLong(0.0, 0.0)
        }
        it.customerInfo = customerInfo.copy(
            lat = latLong!!.latitude,
            lng = latLong!!.longitude
        )
    }

    Column {
        Scaffold(
            topBar = ProfileComposables.topBarContent,
            drawerShape = MaterialTheme.shapes.medium,
            backgroundColor = Color.White,
        ) { innerPadding ->
            SignUpProfileContent(
                innerPadding,
                navigateToHome,
                context,
                viewModel,
                uiState,
                isLoading,
                name,
                nameInvalid
            )
        }
    }
}
