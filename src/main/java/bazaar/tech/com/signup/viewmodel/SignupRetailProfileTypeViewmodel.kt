/*
 * Holds the retail profile type chosen during sign-up as a read-only StateFlow that collectors
 * observe, while dispatch swaps in a new state.
 */
package bazaar.tech.com.signup.viewmodel

import analytics.Analytics

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import profile.ProfileRepository

import retailprofile.RetailProfileType
import retailprofile.RetailProfileTypeContract

import signup.SignupRepository

import verification.VerificationService

class SignupRetailProfileTypeViewmodel(
    private val repository: SignupRepository
) : ViewModel(), KoinComponent {

    private val mutableProfileType = MutableStateFlow(RetailProfileTypeContract.State())
    val profileType = mutableProfileType.asStateFlow()

    fun dispatch(setProfileType: RetailProfileType) {
        // Builds a fresh State rather than copying the old one, so any other State fields go back
        // to their defaults.
        mutableProfileType.value = RetailProfileTypeContract.State(retailProfileType = setProfileType, )

    }

    /**
     * Koin's inject resolves these lazily, on first access rather than at construction.
     */
    private val profileRepository: ProfileRepository by inject()
    private val verificationService: VerificationService by inject()
    private lateinit var analytics: Analytics
}
