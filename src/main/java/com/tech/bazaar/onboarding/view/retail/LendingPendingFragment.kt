/*
 * Shows the lending-pending screen with a footer action button. The toolbar is hidden when the
 * fragment is opened from the onboarding flow; otherwise it shows the credit title. After the
 * status bar is styled, the description is swapped for institutional customers. System back then
 * finishes the host activity, the toolbar back button and action button get their listeners, and a
 * screen_visited event is logged.
 */
package com.tech.bazaar.onboarding.view.retail

import app.analytics2.BannerAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.activity.addCallback
import app.databinding2.OnboardingFooterBinding
import app.credit.pending.BackPressClickListener
import app.credit.pending.HiltLendingPendingFragment
import app.credit.pending.LendingPendingClickListener
import app.model3.BaseEvent
import javax.inject.Inject
import app.lending2.LendingStatusProvider
import app.search.AnalyticsSender
import com.tech.bazaar.onboarding.R
import unnamed.hide
import unnamed.show

class LendingPendingFragment : HiltLendingPendingFragment() {

    /**
     * Private to this fragment and assigned in onCreateView before any other use.
     */
    private lateinit var binding: OnboardingFooterBinding

    @Inject
    lateinit var bazaarUser: LendingStatusProvider

    @Inject
    lateinit var appEvents: BannerAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Inflate the layout for this fragment
        binding = OnboardingFooterBinding.inflate(inflater)
        // A missing argument bundle, or a false "is_from_onboarding_flow" flag, both lead to a
        // visible toolbar with the credit title.
        arguments?.let {
            val isFromOnBoarding =
                it.getBoolean("is_from_onboarding_flow")
            if (isFromOnBoarding) {
                binding.toolbarInclude.toolbar.hide()
            } else {
                binding.toolbarInclude.titleText.text =
                    getString(R.string.credit_profile_pic)
            }
        } ?: run {
            binding.toolbarInclude.titleText.text =
                getString(R.string.credit_profile_pic)
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.bazaar_orange)
        // Only a corporate, offices-and-institutions or street customer gets the corporate description
        // swapped in; otherwise the layout's default visibility stands.
        if (bazaarUser.getLendingStatus().hasInstitutionalChannel()) {
            binding.corporateDescription.show()
            binding.description.hide()
        }

        // Tied to viewLifecycleOwner so it is removed with the view; while active, system back
        // closes the whole activity instead of popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

        binding.toolbarInclude.backImage.setOnClickListener(
            BackPressClickListener(this)
        )

        val listener = LendingPendingClickListener(this)
        binding.actionButton.setOnClickListener(listener)
        // The event carries one parameter and is logged every time the view is created, so each
        // view recreation logs again.
        val params = hashMapOf<String, Any?>("BCA_Type" to "Credit_Module")
        val event = BaseEvent("screen_visited", params)
        // The cast throws ClassCastException if the strategy is not an AnalyticsSender.
        val analyticsSender = appEvents.analyticsStrategy as AnalyticsSender
        analyticsSender.logEvent(event)

    }


}
