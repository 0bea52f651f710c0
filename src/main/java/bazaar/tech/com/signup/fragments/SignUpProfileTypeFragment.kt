/*
 * Collects the phone number, sign-up hash and coordinates from the arguments into a SignUpInput.
 * It then returns a ComposeView that hosts a navigation graph starting at the profile-type route.
 * The fragment, that input, the nav controller and one Hilt-provided SharedSignUpViewModel all go
 * into signUpGraph. A MainScope owned by the fragment instance is cancelled in onDestroy.
 */
package bazaar.tech.com.signup.fragments

import base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import bazaar.tech.com.signup.viewmodel.SharedSignUpViewModel

import extensions.orZero

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import model.SignUpInput

import navigator.SignUpNavigator

import profiletype.ProfileTypeBinding

import routes.ProfileTypeDestination

class SignUpProfileTypeFragment: BaseFragment() {

    @Inject
    lateinit var navigator: SignUpNavigator
    lateinit var binding: ProfileTypeBinding
    private val scope = MainScope()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val phoneNumber = arguments?.getString("PHONE_NUMBER") ?: ""
        val signUpHash = arguments?.getString("SIGNUP_HASH") ?: ""
        // When a key is missing, getDouble on a present bundle returns 0.0. When there are no
        // arguments, the null goes through orZero.
        val lat = arguments?.getDouble("USER_LAT").orZero()
        val lng = arguments?.getDouble("USER_LNG").orZero()
        val input = SignUpInput(phoneNumber, signUpHash, lat, lng, "")
        // requireActivity throws unless the fragment is attached, which holds during onCreateView.
        return ComposeView(requireActivity()).apply {
            setContent {
                val navController = rememberNavController()
                // The model is obtained outside NavHost, so every destination built by signUpGraph
                // shares this one instance.
                val model: SharedSignUpViewModel = hiltViewModel()
                NavHost(navController, startDestination = ProfileTypeDestination.route) {
                    signUpGraph(this@SignUpProfileTypeFragment, input, navController, model)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // It is cancelled in onDestroy rather than onDestroyView, so coroutines here can outlive a
        // destroyed view but not the fragment.
        scope.cancel()
    }
}
