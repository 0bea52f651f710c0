/*
 * Composes the whole store-creation screen. It resolves StoreCreateViewModel from the current
 * ViewModelStoreOwner and remembers a scaffold state, a location-permission state, a saveable
 * CameraController and two activity-result launchers. It then starts effects for location, screen
 * state and the settings prompt. Place-picker results flow through PlaceResultHandler into the
 * view model, and settings results flow through LocationPermissionHandler into the camera. The
 * screen state drives both the error banner in StoreCreateContentLambda and the loading overlay.
 * Group starts and ends must stay paired and in this order so the composer's recorded structure
 * matches on recomposition.
 */
package addressselect

import activity.LauncherFactory
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.platform.LocalContext
import app.lifecycle.CameraController
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateState
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import components.LoadingOverlay
import composable.ComposableLambda
import composable.ComposableLambdas
import composeutil.ComposeFunctions
import contracts.StartForResult
import contracts.StartSenderForResult
import factories.HiltFactories
import location.LocationPermissionGate
import location.LocationPermissions
import material.Scaffolds
import nav.NavController
import runtime.Effects
import runtime.MutableState2
import runtime.SnapshotPolicy
import states.SnapshotStates
import strings.StringResources
import viewmodels.OwnerLookup
import viewmodels.ViewModelLookup

class StoreCreateScreen {
    companion object {
        @JvmStatic
        public fun showScreen(
            navController: NavController,
            route: String,
            model: StoreCreateViewModel,
            sharedModel: TopUpSharedViewModel,
            composer: Composer,
            changed: Int,
        ) {
            val startedComposer = composer.startRestartGroup(480776598)
            startedComposer.startReplaceableGroup(-550968255)
            // Without a ViewModelStoreOwner in the composition this throws, so the screen cannot
            // be shown outside one.
            val owner = OwnerLookup.current(startedComposer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = HiltFactories.create(owner, startedComposer)
            startedComposer.startReplaceableGroup(564614654)
            // From here on the resolved instance is used everywhere, including in the restart
            // lambda.
            val resolved = ViewModelLookup.get(StoreCreateViewModel::class.java, owner, factory, startedComposer)
            startedComposer.endReplaceableGroup()
            startedComposer.endReplaceableGroup()
            val storeViewModel = resolved as StoreCreateViewModel
            val context: Context = startedComposer.consume(LocalContext)
            val scaffoldState = Scaffolds.rememberState(startedComposer)
            val permissionState = LocationPermissions.rememberState(null, null, startedComposer, 3)
            val placeLauncher = LauncherFactory.remember(StartForResult(), PlaceResultHandler(storeViewModel), startedComposer, 8)
            startedComposer.startReplaceableGroup(-1911106014)
            val saver = CameraController.saver
            // rememberSaveable with CameraController.saver restores the controller after state is
            // saved and restored. CameraPositionLambda, given the view model, supplies the
            // instance when there is nothing to restore.
            val cameraController = ComposeFunctions.rememberSaveable(arrayOf<Any>(), saver, null, CameraPositionLambda(storeViewModel), startedComposer, 72, 0) as CameraController
            startedComposer.endReplaceableGroup()
            // Must come after the camera controller, since a successful settings result fetches a
            // location and moves this controller to it.
            val settingsLauncher = LauncherFactory.remember(StartSenderForResult(), LocationPermissionHandler(context, cameraController), startedComposer, 8)
            Effects.launched(startedComposer, storeViewModel.locationState.value, CameraFollowEffect(storeViewModel, cameraController, null))
            val screenState = storeViewModel.screenState
            val state: ParcelableSnapshotMutableState<*> = screenState
            // The cast fails with ClassCastException unless screenState holds a StoreCreateState.
            val currentScreenState = screenState.value as StoreCreateState
            Effects.launched(startedComposer, currentScreenState, AddressSelectStateEffect(storeViewModel, navController, route, sharedModel, context, screenState, null))
            startedComposer.startReplaceableGroup(-492369756)
            var remembered = startedComposer.rememberedValue()
            if (remembered == Composer.Companion.Empty) {
                // The flag starts false and is remembered across recompositions. Its value is read
                // just below, and the state itself is handed to OpenSettingsOnDenied.
                remembered = SnapshotStates.mutableStateOf(java.lang.Boolean.FALSE, SnapshotPolicy.structural)
                startedComposer.updateRememberedValue(remembered)
            }
            startedComposer.endReplaceableGroup()
            val settingsRequested = remembered as MutableState2<Boolean>
            val permissionMessage = StringResources.get(startedComposer, 2132018297)
            val settingsRequestedValue = settingsRequested.value
            Effects.launched(startedComposer, settingsRequestedValue, OpenSettingsOnDenied(settingsRequested, scaffoldState, permissionMessage, context, null))
            // LocationEffectContent gets the settings launcher and camera controller, and
            // LocationPermissionGate receives it as content together with the permission state.
            val permissionContent: ComposableLambda = ComposableLambdas.composableLambda(startedComposer, -221174277, LocationEffectContent(context, storeViewModel, settingsLauncher, cameraController))
            val emptyTopBar: ComposableLambda = TopBarComposables.emptyContent
            LocationPermissionGate.content(permissionState, permissionContent, null, startedComposer, 432)
            // route is passed where StoreCreateContentLambda expects its address text, and state
            // is the same screenState object as above.
            Scaffolds.scaffold(null, scaffoldState, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.composableLambda(startedComposer, -493360172, StoreCreateContentLambda(cameraController, storeViewModel, navController, context, placeLauncher, route, state)), startedComposer, 0, 12582912, 131069)
            // The overlay is visible exactly while the screen state is StoreCreateState.Loading.
            LoadingOverlay.show(StringResources.get(startedComposer, 2132017956), state.value is StoreCreateState.Loading, startedComposer, 0)
            val scope = startedComposer.endRestartGroup()
            if (scope != null) {
                // Re-runs this screen when the scope is recomposed
                val restart = StoreCreateScreenLambda(navController, route, storeViewModel, sharedModel, changed)
                scope.updateScope(restart)
            }
        }
    }
}
