/*
 * Shows a two-tab pager of pending and paid credit lists under a header that reflects the
 * account's lending status and limits. onViewCreated styles the status bar and resolves
 * lendingLimitModel from the arguments or LendingLimitStore. It then wires the pager, tabs and
 * toolbar back button, and calls updateStatusViews, which relies on binding and lendingLimitModel
 * already being set. Last, it observes the view model's pending state for the view's lifetime and
 * asks the view model to load the list for three statuses and to run loadGalvedorFeature.
 */
package com.tech.bazaar.onboarding.view.retail

import onboarding.lending.ArrayFragmentAdapter
import app.analytics2.BannerAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding2.TabPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.tech.bazaar.onboarding.model.LendingLimitModel
import com.tech.bazaar.onboarding.viewmodel.GalvedorDetailViewModel
import app.credit.pending.CreditBackClickListener
import app.credit.pending.CreditDetailPaidFragment
import app.credit.pending.CreditDetailPendingFragment
import app.credit.pending.HiltGalvedorDetailFragment
import app.credit.pending.GalvedorListHolder
import app.credit.pending.GalvedorStateObserver
import app.credit.pending.SetObserverCoroutine
import com.tech.bazaar.onboarding.R
import util.MaskUtils as AmountFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.lending2.LendingOnboardingProvider
import unnamed.highlightText
import unnamed.hide
import unnamed.show
import app.lending3.LendingLimitStore

class GalvedorDetailFragment : HiltGalvedorDetailFragment() {

    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view is
     * inflated.
     */
    lateinit var binding: TabPagerBinding
    /**
     * Assigned in onViewCreated before updateStatusViews reads it; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lendingLimitModel: LendingLimitModel
    /**
     * Created once per fragment instance; index 0 is the pending list and index 1 the paid list,
     * matching the tab titles added below.
     */
    private val fragments =
        arrayListOf<Fragment>(CreditDetailPendingFragment(), CreditDetailPaidFragment())
    @Inject
    lateinit var appEvents: BannerAnalytics
    /**
     * Scoped to this fragment, so the same view model survives view recreation while the fragment
     * lives.
     */
    val viewModel: GalvedorDetailViewModel by viewModels()

    @Inject
    lateinit var onboardingDetails: LendingOnboardingProvider

    @Inject
    lateinit var walletOrchestrator: LendingLimitStore

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TabPagerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = requireActivity().window
        // The status bar color only takes effect with system bar backgrounds drawn and
        // translucency cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.bazaar_orange)

        // With arguments present, a missing "isCataloguePricingEnabled" key sets hasLoaded to
        // false and a missing parcelable falls back to the store; without arguments hasLoaded is
        // left untouched.
        arguments?.let {
            viewModel.hasLoaded = it.getBoolean("isCataloguePricingEnabled")

            lendingLimitModel = (it.getParcelable<LendingLimitModel>("galvedor_limit_object")
                ?: walletOrchestrator.loadLendingLimit())
        } ?: run {
            lendingLimitModel = walletOrchestrator.loadLendingLimit()
        }

        // Title order must match the fragments list, because tab position N labels page N.
        val tabTitles = java.util.ArrayList<String>()
        tabTitles.add("PENDING")
        tabTitles.add("PAID")
        // Uses the child fragment manager and the fragment's own lifecycle, so the pages are owned
        // by this fragment.
        val adapter = ArrayFragmentAdapter(childFragmentManager, lifecycle)
        adapter.fragments = fragments
        val pager = binding.pager
        pager.adapter = adapter
        val tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, pager, GalvedorListHolder(tabTitles,this))
        tabLayoutMediator.attach()
        // Moves the tab indicator to the pager's current page, for example position 0 on first
        // display, without waiting for a scroll.
        binding.tabLayout.setScrollPosition(pager.currentItem, 0f, true)

        val toolbarInclude = binding.toolbarInclude
        toolbarInclude.titleText.text = getString(R.string.credit_profile_pic)
        val listener = CreditBackClickListener(this)

        toolbarInclude.backImage.setOnClickListener(
            listener
        )

        // Runs only after binding and lendingLimitModel are set above.
        updateStatusViews()
        onboardingDetails.getOnboardingDetails()
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed, not
        // when the fragment is.
        viewModel.pendingGalvedorStateLive.observe(viewLifecycleOwner, GalvedorStateObserver(this))
        // Launched in the view's lifecycle scope, so the coroutine is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            SetObserverCoroutine(this@GalvedorDetailFragment)
        }

        // The list is requested for these three statuses together in one call.
        val listOfStatus = arrayListOf("PENDING", "CONFIRMED", "COMPLETED")
        viewModel.loadGalvedorList(listOfStatus)
        viewModel.loadGalvedorFeature()
    }

    /**
     * Picks one of three header states from lendingStatus, reading getOnboardingDetails() up to
     * three times. Example: "DEFAULTER" with totalDuePaymentAmount 0.0 fails the first branch and
     * reaches the limits view, while "INACTIVE" always takes the first branch.
     */
    fun updateStatusViews() {
        val isInactive = onboardingDetails.getOnboardingDetails().lendingStatus == "INACTIVE"
        val title = binding.titleText
        val content = binding.contentLayout
        val header = binding.headerLayout

        // Branches are tested in order and only the first match runs.
        when {
            isInactive ||
                    (onboardingDetails.getOnboardingDetails().lendingStatus == "DEFAULTER"
                            && (lendingLimitModel.totalDuePaymentAmount > 0.0)) -> {
                val text = getString(
                    R.string.deactivated_hint_text,
                    AmountFormatter.format(lendingLimitModel.totalDuePaymentAmount.toString())
                )
                title.text = text
                header.show()
                // isInvisible hides the content but keeps its space in the layout, unlike GONE.
                content.isInvisible = true
            }

            onboardingDetails.getOnboardingDetails().lendingStatus == "SUSPENDED" -> {
                title.text = getString(R.string.account_suspended_message)
                header.show()
                content.isInvisible = true
            }

            else -> {
                header.hide()
                content.show()
                val outstandingTitle = binding.subtitleText
                val currency = getString(
                    R.string.rupees_number,
                    AmountFormatter.format(lendingLimitModel.availableLimit.toString())
                )
                outstandingTitle.text = currency

                // Shown next to the available limit as " /" plus the formatted actual limit, so
                // the pair reads as available over total.
                binding.countText.text = " /${
                    AmountFormatter.format(
                        lendingLimitModel.actualLimit.toString()
                    )
                }"
                // Define the keywords to change the color
                val typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
                // The highlighted keyword is the same formatted available-limit string that was
                // placed in this text just above.
                outstandingTitle.apply {
                    this.highlightText(
                        AmountFormatter.format(lendingLimitModel.availableLimit.toString()),
                        1.5f,
                        typeface
                    )

                }
            }
        }
    }
}
