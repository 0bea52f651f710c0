/*
 * Runs the sign-up form screen: it inflates the registration binding, sends the form's clicks to
 * SignUpFormViewModel and passes that view model's results to a SignUpResultHandler. It keeps a
 * SignUpUser read from the fragment arguments, then replaces it with each user the view model
 * emits. It sets that user's city from the first address the map view model reports. Shop types
 * loaded through ProfileViewModel are cached so the store-type field can hand them to the sign-up
 * view model. The window's soft input mode is set to resize while the fragment lives and is
 * restored in onDestroy.
 */
package bazaar.tech.com.signup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import analytics.AnalyticsTracker

import bazaar.tech.com.R
import bazaar.tech.com.profile.model.ShopType
import bazaar.tech.com.profile.viewmodel.ProfileViewModel
import bazaar.tech.com.signup.SignUpFormViewModel
import bazaar.tech.com.signup.SignupMapViewModel

import utils.ViewUtils

import com.dorbelia.model.signup.SignUpUser

import databinding.ViewRegistrationFormBinding

import base.BaseFragment
import common.SignUpResultHandler

class SignUpFormFragment : BaseFragment() {
    val signUpViewModel by viewModels<SignUpFormViewModel>()
    private val mapViewModel by viewModels<SignupMapViewModel>()
    private val profileViewModel by viewModels<ProfileViewModel>()
    private lateinit var binding: ViewRegistrationFormBinding
    /**
     * Holds the activity's soft input mode from before this fragment changed it, and stays null
     * until the first onCreateView.
     */
    private var originalSoftInputMode: Int? = null
    private val callbacks = SignUpResultHandler()
    private var signUpUser: SignUpUser? = null
    private var signUpHash: String = ""
    private lateinit var shopTypes: ArrayList<ShopType>
    lateinit var analyticsTracker: AnalyticsTracker

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.white)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ViewRegistrationFormBinding.inflate(inflater)
        // The elvis keeps the first mode it captured, so a recreated view does not record
        // ADJUST_RESIZE as the mode to restore.
        originalSoftInputMode = originalSoftInputMode ?: activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        arguments?.let {
            signUpUser = it.getParcelable("SIGNUP_USER")
            // A missing hash leaves the empty-string default.
            signUpHash = it.getString("SIGNUP_HASH", "")
        }
        val termsText: String = getString(R.string.terms_title1)
        val termsOrangeText: String = getString(R.string.terms_title2)
        val termsText2: String = getString(R.string.terms_title3)
        // Only the middle phrase is bolded and colored with the blue resource's hex value, so
        // texts A, B and C become "A<b><font color=hex> B</font></b> C".
        val termsBoldHtml = String.format(
            "%s<b><font color=%s> %s</font></b> %s",
            termsText,
            ViewUtils.colorHex(this, R.color.blue),
            termsOrangeText, termsText2
        )

        binding.tv1.text = ViewUtils.fromHtml(termsBoldHtml)

        binding.viewModel = signUpViewModel
        binding.btnSinUp.setOnClickListener { signUpViewModel.performValidationAndSignUp() }
        binding.toggleVisible.setOnClickListener { signUpViewModel.onToggleVisiblePassword() }
        binding.tvUserName.post { binding.tvUserName.requestFocus() }
        // Tapping the terms text also flips the agree checkbox.
        binding.tv1.setOnClickListener {
            binding.cbAgree.isChecked = !binding.cbAgree.isChecked
        }
        // Passes whatever shopTypes holds at tap time, which is an empty list until the profile
        // view model has emitted.
        ViewUtils.onClick(binding.storeTypeInput) { signUpViewModel.selectShopType(shopTypes) }
        signUpViewModel.resultLiveData.observe(
            viewLifecycleOwner,
            { callback -> callback?.let(callbacks) })

        signUpViewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            signUpUser = user
        }
        mapViewModel.stateLiveData.observe(viewLifecycleOwner) { addresses ->
            val cityName: String = addresses.firstOrNull() ?: return@observe
            val cityList = resources.getStringArray(R.array.cities).toList()
            // Unknown cities fall back to the first entry
            val index: Int = if (cityList.contains(cityName)) {
                cityList.indexOf(cityName)
            } else {
                INITIAL_INDEX
            }
            // The safe calls skip the assignment when signUpUser or its authUser is null.
            signUpUser?.authUser?.city = cityList[index]
        }
        ViewUtils.applyTextStyle(binding.tv1)
        profileViewModel.getShopType()
        // Set before the observer fires, so a tap on the store-type field never reads an
        // uninitialised lateinit.
        shopTypes = arrayListOf()
        profileViewModel.shopTypes.observe(viewLifecycleOwner, {
            shopTypes = it as ArrayList<ShopType>
        })
        return binding.root
    }

    override fun onDestroy() {
        // Restores the mode captured in onCreateView and does nothing if none was captured.
        originalSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        super.onDestroy()
    }

    companion object {

        const val INITIAL_INDEX = 0
    }
}
