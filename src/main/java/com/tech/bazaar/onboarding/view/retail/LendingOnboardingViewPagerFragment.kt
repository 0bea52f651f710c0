/*
 * A two-page onboarding pager fragment whose pages depend on whether the user's lending status is
 * HORECA, with a three-node step indicator above the pages. onViewCreated sets up the status bar
 * and title, then calls updateStepIcons before setupViewPager, because the style methods read the
 * icon ids that updateStepIcons stores. Swiping is turned off, so pages change only through
 * goToNextStep and goToPreviousStep, which also restyle the indicator. Pages and dialogs write
 * their input into the shared requestModel, for example through setCnicInfo.
 */
package com.tech.bazaar.onboarding.view.retail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.tech.bazaar.R
import com.tech.bazaar.onboarding.model.LendingOnboardingRequestModel
import com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel
import com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel
import app.credit.pending.FenriMexFragment
import app.credit.pending.LendingDetailsFragment
import app.credit.pending.LendingMessageObserver
import app.credit.pending.HiltOnboardingViewPagerFragment
import app.credit.pending.OnboardingActionHandler
import app.identity.HorecaFormFragment
import app.identity.IdentityBottomSheet
import app.databinding2.PagerScreenBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.lending2.LendingOnboardingProvider
import app.lending2.LendingStatusProvider
import onboarding.lending.LendingPagerAdapter
import unnamed.hide
import unnamed.show

class LendingOnboardingViewPagerFragment : HiltOnboardingViewPagerFragment() {

    lateinit var binding: PagerScreenBinding
    private lateinit var adapter: LendingPagerAdapter

    /**
     * Drawable id the middle indicator node shows once its step is reached; it stays 0 until
     * updateStepIcons runs, so the style methods need that call first.
     */
    var firstIconRes: Int = 0
    /**
     * Drawable id the middle node shows again when the user steps back to the first page.
     */
    private var secondIconRes: Int = 0

    lateinit var navController: NavController

    val onboardingViewModel by viewModels<LendingOnboardingViewModel>()

    /**
     * Starts as the default model; setupViewPager replaces it on the non-HORECA path, and
     * setCnicInfo adds to it or rebuilds it.
     */
    var requestModel = LendingOnboardingRequestModel()

    val horecaFormViewModel: LendingHorecaFormViewModel by viewModels()

    @Inject
    lateinit var onboardingDetails: LendingOnboardingProvider

    @Inject
    lateinit var bazaarUser: LendingStatusProvider

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View {
        binding = PagerScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept for goToPreviousStep, which leaves the flow with navigateUp from page 0.
        navController = Navigation.findNavController(view)

        val window: Window = requireActivity().window
        // The status bar colour only takes effect when the window draws the system bar backgrounds
        // and the translucent status flag is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.yeshCreditColor)

        val title = getString(R.string.header_onboarding)
        binding.toolbarInclude.titleText.text = title

        // A HORECA user whose status is VERIFICATION_FAILED gets neither step icons nor a pager
        // from this method.
        if (bazaarUser.getLendingStatus().isHoreca()) {
            if (onboardingDetails.getOnboardingDetails().lendingStatus == "VERIFICATION_FAILED") {
                // The form details' fetch and LendingStateObserver stand in
                // LendingOnboardingViewPagerFragmentUnused.kt with the HORECA forms.
            } else {
                updateStepIcons()
                setupViewPager()
            }
        } else {
            updateStepIcons()
            setupViewPager()
        }

        // The callback is tied to viewLifecycleOwner, so it goes away with the view; system back
        // follows the same path as the toolbar back image.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            goToPreviousStep()
        }

        onboardingViewModel.onboardingStateLive.observe(viewLifecycleOwner, LendingMessageObserver(this))
    }

    fun updateStepIcons() {
        // HORECA users get profile icons for the middle node, while other users get document and
        // flag icons.
        if(bazaarUser.getLendingStatus().isHoreca()) {
            binding.nextIcon.setImageResource(R.drawable.ic_yesh_prof)
            secondIconRes = R.drawable.ic_yesh_prof
            firstIconRes = R.drawable.ic_yesh_profcolor
        } else {
            binding.nextIcon.setImageResource(R.drawable.ic_document)
            secondIconRes = R.drawable.ic_document
            firstIconRes = R.drawable.ic_driverachiveflag
        }
    }

    fun setupViewPager() {
        // Each branch yields exactly two pages, so valid items are 0 and 1.
        val fragments = if (bazaarUser.getLendingStatus().isHoreca()) {
            // The owner's form (LendingHorecaFormFragment, page 1 of a first onboarding) and the pages
            // of a failed verification stand in LendingOnboardingViewPagerFragmentUnused.kt, so a
            // HORECA customer gets the store form and the terms; OnboardingActionHandler's page 2
            // lands on the last page, as ViewPager2 keeps the item within the pages.
            listOf(HorecaFormFragment(), LendingDetailsFragment())
        } else {
            // Non-HORECA users start with empty store fields and ownership RENTED; because
            // storeInfo is then non-null, setCnicInfo later keeps this model.
            requestModel = LendingOnboardingRequestModel(
                "",
                null,
                "",
                LendingOnboardingRequestModel.StoreInfo(
                    address = LendingOnboardingRequestModel.Address("", null, null, null),
                    name = "",
                    ownerShipType = "RENTED"
                ),
                bazaarUser.getLendingStatus().customerChannel
            )
            binding.apply {
                // On the non-HORECA path, the skip frame and the divider before the middle node
                // are hidden.
                skipFrame.hide()
                dividerView.hide()
            }
            listOf(FenriMexFragment(), LendingDetailsFragment())
        }


        adapter = LendingPagerAdapter(this, fragments)

        binding.pager.apply {
            // Swiping is disabled so the page and the indicator cannot drift apart.
            isUserInputEnabled = false
            adapter = this@LendingOnboardingViewPagerFragment.adapter
        }

        // The toolbar back image and system back share goToPreviousStep.
        binding.toolbarInclude.backImage.setOnClickListener {
            goToPreviousStep()
        }


    }

    fun goToNextStep() {
        // With status NOT_STARTED, page 0 behaves differently for HORECA users; with any other
        // status the flow is one simple step forward.
        if (onboardingDetails.getOnboardingDetails().lendingStatus == "NOT_STARTED") {
            when (binding.pager.currentItem) {
                0 -> {
                    if(bazaarUser.getLendingStatus().isHoreca()) {
                        // The sheet is given an OnboardingActionHandler holding step 0, this
                        // fragment and the sheet itself after it is shown; the page change is left
                        // to that handler.
                        val sheet = IdentityBottomSheet()
                        sheet.show(parentFragmentManager, sheet.tag)
                        sheet.viewModel = OnboardingActionHandler(0, this, sheet)
                    } else {
                        // The page moves first, then the indicator: the previous and skip nodes
                        // are styled, the middle node is filled with firstIconRes and the last
                        // node is lit.
                        binding.pager.currentItem = 1
                        applyProfileStepStyle()
                        applyFirstStepStyle()
                        resetFirstStepStyle()
                        applyThirdStepStyle()
                    }
                }
                1 -> {
                    // ViewPager2 keeps the item within its pages, so with two pages item 2 stays
                    // on page 1 and only the indicator changes.
                    binding.pager.currentItem = 2
                    resetFirstStepStyle()
                    applyThirdStepStyle()
                }
            }
        } else {
            when (binding.pager.currentItem) {
                0 -> {
                    binding.pager.currentItem = 1
                    resetFirstStepStyle()
                    applyThirdStepStyle()
                }
            }
        }
    }

    fun goToPreviousStep() {
        if (onboardingDetails.getOnboardingDetails().lendingStatus == "NOT_STARTED") {
            // Page 0 leaves the flow; page 1 restores the middle node to secondIconRes; only
            // non-HORECA users also unlight the last node here.
            when (binding.pager.currentItem) {
                0 -> navController.navigateUp()
                1 -> {
                    if(!bazaarUser.getLendingStatus().isHoreca()) {
                        resetThirdStepStyle()
                    }
                    applySecondStepStyle()
                    binding.pager.currentItem = 0
                }
                2 -> {
                    resetThirdStepStyle()

                    if(bazaarUser.getLendingStatus().isHoreca()) {
                        // isFirstLaunch decides whether a HORECA user goes back to the first page
                        // or stays on page 1.
                        if (onboardingViewModel.isFirstLaunch) {
                            applySecondStepStyle()
                            binding.pager.currentItem = 0
                        } else {
                            binding.pager.currentItem = 1
                        }
                    } else {
                        binding.pager.currentItem = 1
                    }
                }
            }
        } else {
            // With any status other than NOT_STARTED, back from page 1 unlights the last node and
            // shows page 0.
            when (binding.pager.currentItem) {
                0 -> navController.navigateUp()
                1 -> {
                    resetThirdStepStyle()
                    binding.pager.currentItem = 0
                }
            }
        }
    }

    /**
     * Colours the previous-step icon and gives the skip frame the filled background.
     */
    fun applyProfileStepStyle() {
        binding.prevIcon.setImageResource(R.drawable.ic_yesh_profcolor)
        binding.skipFrame.setBackgroundResource(R.drawable.bg_next_black)
    }

    /**
     * Marks the middle node as reached: green divider, filled frame and firstIconRes.
     */
    fun applyFirstStepStyle() {
        val green = ContextCompat.getColor(requireContext(), R.color.greenOldWhatsAppColor)
        binding.dividerView.setBackgroundColor(green)
        binding.rootFrame.setBackgroundResource(R.drawable.bg_next_black)
        binding.nextIcon.setImageResource(firstIconRes)

    }

    /**
     * Undoes applyFirstStepStyle by restoring the neutral divider colour, the plain circle and
     * secondIconRes.
     */
    fun applySecondStepStyle() {
        val backgroundColorVal = ContextCompat.getColor(requireContext(), R.color.whityVal)
        binding.dividerView.setBackgroundColor(backgroundColorVal)
        binding.rootFrame.setBackgroundResource(R.drawable.bg_circle)
        binding.nextIcon.setImageResource(secondIconRes)
    }

    /**
     * Lights the last node with a green spacer, a filled frame and a double-circle logo.
     */
    fun applyThirdStepStyle() {
        val green = ContextCompat.getColor(requireContext(), R.color.greenOldWhatsAppColor)
        binding.spacerView.setBackgroundColor(green)
        binding.bottomFrame.setBackgroundResource(R.drawable.bg_next_black)
        binding.logoImage.setImageResource(R.drawable.ic_double_circle)
    }

    /**
     * Sets the same icon and frame as applyFirstStepStyle but leaves the divider colour unchanged.
     */
    fun resetFirstStepStyle() {
        binding.nextIcon.setImageResource(firstIconRes)
        binding.rootFrame.setBackgroundResource(R.drawable.bg_next_black)
    }

    /**
     * Undoes applyThirdStepStyle and returns the last node to a plain circle.
     */
    fun resetThirdStepStyle() {
        val backgroundColorVal = ContextCompat.getColor(requireContext(), R.color.whityVal)
        binding.spacerView.setBackgroundColor(backgroundColorVal)
        binding.bottomFrame.setBackgroundResource(R.drawable.bg_circle)
        binding.logoImage.setImageResource(R.drawable.ic_circle)
    }

    /**
     * Uses loaderInclude, a different layout from the progressInclude overlay that toggleLoader
     * drives.
     */
    fun showProgressLayout() {
        binding.loaderInclude.rootLayout.show()
    }

    fun hideProgressLayout() {
        binding.loaderInclude.rootLayout.hide()
    }

    fun setCnicInfo(cnicInfo: LendingOnboardingRequestModel.CnicInfo) {
        // A non-null storeInfo means the non-HORECA model from setupViewPager is in place, so only
        // the CNIC info is added to it. Otherwise a new model is built from the CNIC info and the
        // customer channel, and it replaces whatever requestModel held before.
        if (requestModel.storeInfo != null) {
            requestModel.cnicInfo = cnicInfo
        } else {
            requestModel = LendingOnboardingRequestModel(
                cnicInfo = cnicInfo,
                customerChannel = bazaarUser.getLendingStatus().customerChannel
            )
        }
    }

    fun toggleLoader(loaderMessage: String, isVisible: Boolean) {
        // An empty message falls back to the please_wait string, so the overlay never shows a
        // blank label.
        if (isVisible) {
            binding.progressInclude.root.visibility = View.VISIBLE
            // Set message if provided, otherwise default
            if (loaderMessage.isNotEmpty()) {
                binding.progressInclude.messageText.text = loaderMessage
            } else {
                binding.progressInclude.messageText.text = getString(R.string.please_wait)
            }
            // Start the loader animation
            binding.progressInclude.progressBar.progressAnimator?.start()
        } else {
            // Stop the loader animation
            binding.progressInclude.progressBar.progressAnimator?.cancel()
            binding.progressInclude.root.visibility = View.GONE
        }
    }

}
