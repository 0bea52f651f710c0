/*
 * Fragment that shows the onboarding steps in a vertical list and, once its view exists, requests
 * the user's lending status through the ViewModel. onCreateView sets binding. onViewCreated sets
 * navController and wires the list, its scroll listener and the bottom button's start listener,
 * each given this binding or fragment, then launches the request.
 */
package com.tech.bazaar.onboarding.view.retail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.BannerAnalytics
import app.credit.pending.CreditOnboardingStartListener
import app.credit.pending.HiltInjectedLendingFragment
import app.credit.pending.LendingKycScrollListener
import app.databinding2.ConstraintRecyclerBinding
import app.lending2.LendingOnboardingProvider
import bazaar.tech.com.AppApplication
import com.tech.bazaar.onboarding.viewmodel.LendingInitialViewModel
import kotlinx.coroutines.launch
import onboarding.lending.OnboardingItemAdapter
import javax.inject.Inject

/**
 * The legacy start of credit onboarding (nav_credit's creditOnboardingLegacyFragment, also the
 * registration screen creditRegistrationFragment): the onboarding steps, one row each, and the
 * customer's lending status asked again on opening.
 */
class LendingInitialFragment : HiltInjectedLendingFragment() {

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: ConstraintRecyclerBinding

    @Inject
    lateinit var appEvents: BannerAnalytics

    @Inject
    lateinit var handler: LendingOnboardingProvider

    lateinit var navController: NavController

    private val viewModel: LendingInitialViewModel by viewModels()

    /**
     * Lazy and held by the fragment, so a recreated view gets the same adapter instance.
     */
    private val onboardingAdapter by lazy { OnboardingItemAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, so no parent layout params are applied to the root.
        binding = ConstraintRecyclerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, so navController cannot be used before onViewCreated.
        navController = findNavController()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = onboardingAdapter
        binding.recyclerView.addOnScrollListener(LendingKycScrollListener(binding, this))
        binding.bottomLayout.setOnClickListener(CreditOnboardingStartListener(this))
        // This screen is no billing or wallet screen, so the status is fetched anew.
        (requireActivity().application as AppApplication).bazaarUserRepository.currentUser?.userId?.let {
            // Runs only when a current user with a non-null userId exists. viewModelScope keeps
            // the request alive past this view but cancels it when the ViewModel is cleared.
            viewModel.viewModelScope.launch {
                // Passes the screen name first, then the user id.
                viewModel.status("LendingInitialScreen", it)
            }
        }
    }
}
