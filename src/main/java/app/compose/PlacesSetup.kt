/*
 * Links a Compose screen to the address lookup action, asks for location permission and starts the
 * Places SDK with a key from resources. bindPlacesScreen builds a NavigateToAddressAction for the
 * context and starts it from a LaunchedEffect. A chosen address goes to onBack and an error goes
 * to handler.onError. rememberLocationPermissions asks for both location permissions and reports
 * whether either was granted. initPlaces reads its key with stringResource, so it can only run
 * during composition.
 */
package app.compose

import android.Manifest
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import addressselect.ZoomOrLocationHandler
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.libraries.places.api.Places
import java.util.Locale

@Composable
fun bindPlacesScreen(
    context: Context,
    onBack: (String) -> Unit,
    handler: ZoomOrLocationHandler
) {
    // The action is remembered per context and launched once while this stays in the
    // composition.
    val launcher = remember(context) { NavigateToAddressAction(context) }
    // This scope is cancelled when bindPlacesScreen leaves the composition, so any coroutine that
    // start launches in it stops then.
    val coroutineScope = rememberCoroutineScope()
    // The wrappers keep the same lambda instance across recompositions until onBack or handler
    // changes.
    val onAddressSelected = remember(onBack) { { address: String -> onBack(address) } }
    val onCancel = remember(handler) { { error: Exception -> handler.onError(error) } }
    // Keyed only on launcher, the effect restarts when a new context makes a new action; later
    // changes to onBack or handler do not reach the running start call.
    LaunchedEffect(launcher) {
        launcher.start(coroutineScope, onAddressSelected, onCancel)
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberLocationPermissions(
    onResult: (Boolean) -> Unit = {},
    onDenied: () -> Unit = {}
): MultiplePermissionsState {
    val permissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    val callback = remember(onResult, onDenied) {
        { results: Map<String, Boolean> ->
            // Either coarse or fine location is enough to continue
            val granted = results.values.any { it }
            onResult(granted)
            if (!granted) onDenied()
        }
    }
    // The callback runs with the per-permission results once the user answers the request.
    return rememberMultiplePermissionsState(permissions, callback)
}

@Composable
fun initPlaces(context: Context) {
    // Locale.US fixes the language of Places results whatever the device locale is; this call runs
    // again on every recomposition of initPlaces.
    Places.initialize(context, stringResource(R.string.google_places_key), Locale.US)
}
