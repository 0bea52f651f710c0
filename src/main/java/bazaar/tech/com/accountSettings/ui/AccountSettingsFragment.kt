/*
 * Shows a Compose screen inside a fragment. onCreateView wraps a ComposeView whose content hands
 * BindingBase.Screen two remembered actions, one built from the fragment and one from the
 * ComposeView itself.
 */
package bazaar.tech.com.accountSettings.ui

import app.braze.calls.FetchThunk

import base.BindingBase
import app.hilt.HiltFragmentBase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels

import bazaar.tech.com.cms.viewmodel.CampaignViewModel

import app.dispatch.ViewNavigateUpAction

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AccountSettingsFragment : HiltFragmentBase() {


    /**
     * Scoped to the host activity, so fragments of the same activity share one instance; it is
     * created lazily on first access.
     */
    private val viewModel: CampaignViewModel by this@AccountSettingsFragment.activityViewModels<CampaignViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(context = this@AccountSettingsFragment.requireContext())

        composeView.setContent {
            val fragment = this@AccountSettingsFragment
            // Keyed on its owner, each action survives recompositions and is rebuilt only if that
            // key changes.
            val fragmentAction = remember(fragment) { FetchThunk(fragment, 3) }
            val viewAction = remember(composeView) { ViewNavigateUpAction(composeView, 4) }
            BindingBase.Screen(fragmentAction, viewAction)
        }
        return composeView

    }

    companion object {
        /**
         * 1.5 seconds expressed as a Duration, i.e. 1500 ms.
         */
        val transitionDuration = 1.5.toDuration(DurationUnit.SECONDS)
    }

}
