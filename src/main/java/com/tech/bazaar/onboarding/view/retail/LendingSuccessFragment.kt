/*
 * Shows a success message containing the formatted actual lending limit taken from
 * LendingLimitStore. It records in LendingSuccessStore that the success dialog was shown. A tap
 * anywhere on the root layout goes to OnboardingClickListener. The binding is kept across view
 * recreation.
 */
package com.tech.bazaar.onboarding.view.retail

import app.analytics2.BannerAnalytics
import com.tech.bazaar.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.databinding2.ConstraintTextBinding
import app.credit.pending.HiltLendingSuccessFragment
import app.credit.pending.OnboardingClickListener
import formatting.AmountFormatter
import javax.inject.Inject
import app.lending2.LendingSuccessStore
import unnamed.setTextColorOfKeywords
import app.lending3.LendingLimitStore

class LendingSuccessFragment : HiltLendingSuccessFragment() {

    private lateinit var binding: ConstraintTextBinding

    @Inject
    lateinit var walletOrchestrator: LendingLimitStore
    @Inject
    lateinit var prefs: LendingSuccessStore

    @Inject
    lateinit var appEvents: BannerAnalytics
    /**
     * Only available after onViewCreated assigns it from findNavController.
     */
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        arguments?.let {
            val isComingFromHome =
                it.getBoolean("isFromHomeScreen")
        }
        // When the fragment returns from the back stack, onCreateView runs again; the existing
        // binding's root is returned instead of inflating a new tree.
        if (!::binding.isInitialized) {
            binding = ConstraintTextBinding.inflate(inflater)
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()

        //set status bar color
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.bazaar_orange)
        // Called on every view creation, before the message is built.
        prefs.markSuccessDialogShown()

        // The Double goes through toString first, so a limit of 50000.0 reaches the formatter as
        // "50000.0".
        val availableAmount =
            AmountFormatter.format(
                walletOrchestrator.loadLendingLimit().actualLimit.toString()
            )
        // The same string is embedded in the message and then passed for styling, so the styled
        // keyword is exactly the embedded text.
        val string =
            getString(R.string.rupees_number, availableAmount)

        binding.messageText.text =
            getString(R.string.complete_your_onboarding_to_become, string)
        // Define the keywords to change the color
        binding.messageText.apply {
            setTextColorOfKeywords(
                string,
                2.8f,
                ResourcesCompat.getFont(requireContext(), R.font.poppins_semibold)
            )

        }
        // The whole root layout is clickable and hands this fragment and 0 to the listener.
        binding.rootLayout.setOnClickListener(OnboardingClickListener(this, 0))

    }

}
