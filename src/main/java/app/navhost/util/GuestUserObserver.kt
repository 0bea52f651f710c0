/*
 * Watches the guest view model's state while the fragment is at least started and drives the home
 * screen from it. A fetched location shows a loader and launches guest initialization in the view
 * model's own scope. A logged-in or guest state hides the loader and placeholder, picks a tab and
 * rebuilds the views. Other states request location permission or move to the out-of-service
 * screen.
 */
package app.navhost.util

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.guest.GuestState
import app.guest.InitializeGuestContinuation
import app.util.hide
import bazaar.tech.com.R
import bazaar.tech.com.navhost.HomeNavHostFragment
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GuestUserObserver(
    private val fragment: HomeNavHostFragment
) {
    suspend fun observe() {
        // repeatOnLifecycle stops collection when the fragment drops below STARTED and restarts it
        // on return; collectLatest cancels a still-running handler when a newer state arrives.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.guestViewModel.state.collectLatest { state ->
                handleGuestState(state)
            }
        }
    }

    private suspend fun handleGuestState(state: GuestState) {
        when (state) {
            is GuestState.Idle -> {}

            is GuestState.LocationFetched -> {
                fragment.getHomeActivity().showLoading("Fetching location", true)
                val viewModel = fragment.guestViewModel
                val scope = viewModel.scopeHolder.scope
                val latitude = state.latitude
                val longitude = state.longitude
                val transform =
                    InitializeGuestContinuation(viewModel, latitude, longitude)
                // Launched in the view model's scope, not this collector's, so a newer state that
                // cancels the handler does not cancel initialization.
                scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT) { transform() }
                return
            }

            is GuestState.LoggedIn -> {
                fragment.getHomeActivity().showLoading(null, false)
                fragment.binding.homePlaceholder.hide()
                fragment.analyticsInitializer.dispatcher.identify(state.user)
                val currentItem = fragment.binding.pager.currentItem
                // A user on the tab at index 3 is moved to the first tab after login.
                if (currentItem == 3) {
                    fragment.selectTab(0)
                }
                HomeNavHostFragment.setupViews(fragment)
            }

            is GuestState.Guest -> {
                fragment.getHomeActivity().showLoading(null, false)
                (fragment.binding.homePlaceholder).hide()
                fragment.selectTab(0)
                HomeNavHostFragment.setupViews(fragment)
            }

            is GuestState.AskLocationPermission -> {
                val location = fragment.findNavController()
                // When the current destination has this id, the handler returns at once and no
                // permission is requested.
                if (location.currentDestination?.id == 2131362683) {
                    return
                }
                // Recorded before the request; if locationHelper is null, no permission request is
                // made.
                fragment.guestViewModel.tokenRepository.onPermissionRequested()
                fragment.locationHelper?.requestPermission()
            }

            is GuestState.LocationPermissionDenied -> {}

            is GuestState.GoToOutOfServiceArea -> {
                fragment.getHomeActivity().showLoading(null, false)
                // Navigation happens only from the locationGoToSet destination, and the
                // out-of-service screen gets back-enabled set to false.
                if (fragment.findNavController().currentDestination?.id == R.id.locationGoToSet) {
                    val bundle = Bundle().apply {
                        putBoolean("back-enabled", false)
                    }
                    fragment.findNavController().navigate(R.id.newOutOfServiceFragment, bundle)
                }
            }
        }
    }
}
