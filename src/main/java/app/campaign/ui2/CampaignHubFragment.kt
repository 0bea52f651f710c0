/*
 * Hosts the campaign hub as a Compose view inside a bottom sheet and routes a chosen campaign to
 * the activity's navigation graph. onCreateView reads an optional gameId argument. If one is
 * present, the campaign opens at once; otherwise CampaignHubScreen lists campaigns and calls back
 * on a choice or on an error. Every path dismisses this sheet, and onViewCreated makes the sheet
 * container transparent and starts it collapsed.
 */
package app.campaign.ui2

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import bazaar.tech.com.categories.view.activity.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CampaignHubFragment : BundlesContinuation() {
    var gameId: String? = null
    lateinit var navController: NavHostController

    /**
     * Dismisses first, then navigates to gameFragment2 with the activity's own controller, passing
     * the id under the "campaignId" key.
     */
    fun navigateToCampaign(campaignId: String) {
        dismiss()
        // The cast to HomeActivity throws if the Compose controller's context is any other type.
        val homeActivity = navController.context as HomeActivity
        val activityNavController = homeActivity.navController
        val bundle = Bundle()
        bundle.putString("campaignId", campaignId)
        activityNavController.navigate(R.id.gameFragment2, bundle, null)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        arguments?.let { args ->
            gameId = args.getString("gameId")
        }
        val composeView = ComposeView(requireActivity())
        composeView.setContent {
            // This must be assigned before navigateToCampaign runs, because that method reads the
            // context from it. As a lateinit property, it would throw if read while unset.
            navController = rememberNavController()
            // With a game id the hub is skipped and the campaign opens directly
            gameId?.let { navigateToCampaign(it) } ?: CampaignHubScreen(
                onCampaignSelected = { campaignId -> navigateToCampaign(campaignId) },
                onError = {
                    val behavior = BottomSheetBehavior.from(composeView.parent as View)
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    dismiss()
                }
            )
        }
        return composeView
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The parent of this view is the sheet container. BottomSheetBehavior.from throws if that
        // container has no bottom sheet behavior.
        val bottomSheet = view.parent as View
        // Tint mode, tint list and background color are all cleared, so no container background
        // shows around the Compose content.
        bottomSheet.setBackgroundTintMode(PorterDuff.Mode.CLEAR)
        bottomSheet.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT))
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        val behavior =  BottomSheetBehavior.from(bottomSheet)
        bottomSheet.layoutParams = bottomSheet.layoutParams
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
