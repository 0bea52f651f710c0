/*
 * Hosts the credit eligibility screen as Compose content inside a fragment. The view model is
 * created lazily through a Hilt factory. onCreateView builds a ComposeView whose content collects
 * the combined screen state and the expanded card ids as Compose state, then starts the progress
 * load. It passes both values, the view model and the navigation controller to EligibilityScreen,
 * so any change in those flows recomposes the screen.
 */
package com.tech.bazaar.eligibility.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import app.eligibility.ui.EligibilityScreen
import base.BaseFragment
import com.tech.bazaar.eligibility.viewmodel.CreditEligibilityViewModel

class EligibilityFragment : BaseFragment() {

    // The activity's Hilt view-model factory builds the screen's view model (ViewModelFactory 14).
    private val model: CreditEligibilityViewModel by viewModels {
        HiltViewModelFactory(requireContext(), defaultViewModelProviderFactory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireActivity()).apply {
        setContent {
            Column {
                CustomToolbar {}
                // The progress is asked for once, when the screen is first composed.
                val uiState by model.screenUiState.collectAsState()
                val expandedCardIds by model.expandedCardIds.collectAsState()
                LaunchedEffect(Unit) { model.getCreditEligibilityProgress() }
                // The navigation controller is handed in so the composable screen can navigate
                // away from this fragment.
                EligibilityScreen(uiState, model, expandedCardIds, findNavController())
            }
        }
        // The white background is set on the ComposeView itself, behind whatever the composables
        // draw.
        setBackgroundColor(Color.WHITE)
    }
}
