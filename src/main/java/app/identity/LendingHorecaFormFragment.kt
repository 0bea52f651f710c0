/*
 * Shows a scrolling Compose form for a national ID (CNIC), with three photo slots and three text
 * fields bound to state objects held by a view model shared with the parent fragment. onCreateView
 * recolors the activity's status bar and hosts FormScreen in a ComposeView. FormScreen first calls
 * RememberStates to fill the lateinit state fields, then renders them. A 13-character number
 * triggers the model's lookup, and two observers tied to the view's lifecycle receive the details
 * and errors.
 */
package app.identity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.lending2.LendingOnboardingProvider
import app.lending2.LendingStatusProvider
import app.user.FilingStatus
import com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel
import core.FragmentHost
import theme.AppDimens as Dimens

class LendingHorecaFormFragment : BaseContentBinding() {
    /**
     * requireParentFragment makes the parent fragment own the view model, so sibling fragments
     * under that parent share one instance. Attaching this fragment without a parent fragment
     * throws IllegalStateException.
     */
    val viewModel: LendingHorecaFormViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * These fields stay unset until RememberStates runs in the first composition; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var firstNameState: MutableState<String>
    lateinit var lastNameState: MutableState<String>
    lateinit var emailState: MutableState<String>
    lateinit var frontImageState: MutableState<Uri?>
    lateinit var backImageState: MutableState<Uri?>
    lateinit var selfieImageState: MutableState<Uri?>
    lateinit var phoneState: MutableState<String>
    lateinit var addressState: MutableState<String>
    lateinit var cityState: MutableState<String>

    val fieldErrors = HashMap<FilingStatus, String>()
    lateinit var imagePicker: LendingOnboardingProvider
    lateinit var imageSource: LendingStatusProvider

    lateinit var fragmentController: FragmentHost.Controller

    @Composable
    fun FormScreen(model: LendingHorecaFormViewModel) {
        RememberStates(model)
        Scaffold(scaffoldState = rememberScaffoldState()) {
            // Its value is read further down in this same content lambda, so every edit recomposes
            // the lambda and re-runs the 13-character check.
            val cnicNumber = model.cnicNumber
            ConstraintLayout(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(horizontal = Dimens.screenPadding, vertical = Dimens.screenPadding),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                ) {
                    // Each capture callback passes its own slot's state to handleCameraPermission,
                    // which is how the three photo fields are told apart.
                    StateTextFieldWithCamera(
                        image = frontImageState,
                        label = "Front side of National ID (CNIC)",
                        existingImageUrl = null,
                        capturePhoto = { handleCameraPermission(model, frontImageState) },
                    )
                    StateTextFieldWithCamera(
                        image = backImageState,
                        label = "Back side of National ID (CNIC)",
                        existingImageUrl = null,
                        capturePhoto = { handleCameraPermission(model, backImageState) },
                    )
                    StateTextFieldWithCamera(
                        image = selfieImageState,
                        label = "Selfie (Holding CNIC)",
                        existingImageUrl = null,
                        capturePhoto = { handleCameraPermission(model, selfieImageState) },
                    )
                    // The bindings come from RememberStates: firstNameState holds cnicNumber,
                    // lastNameState holds cnicExpiry and emailState holds cnicName.
                    StateTextField(
                        state = firstNameState,
                        label = "CNIC Number",
                    )
                    StateTextField(
                        state = lastNameState,
                        label = "CNIC Expiry Date",
                    )
                    StateTextField(
                        state = emailState,
                        label = "CNIC Name",
                    )

                    // Navigation Buttons
                    HorecaButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {},
                    )
                }
            }
            // The observers are added once per composition of this screen
            LaunchedEffect(Unit) {
                // These observers use the fragment's viewModel property, the same object passed in
                // as model from onCreateView. They are bound to viewLifecycleOwner, so they follow
                // the view's lifecycle rather than the fragment's.
                viewModel.cnicDetails.observe(viewLifecycleOwner, CnicDetailsObserver(this@LendingHorecaFormFragment))
                viewModel.cnicError.observe(viewLifecycleOwner, CnicErrorObserver(this@LendingHorecaFormFragment))
            }
            // Details are looked up once the full 13-character number has been entered
            if (cnicNumber.value.length == 13) {
                // Runs once for each distinct 13-character number, not on every recomposition.
                LaunchedEffect(cnicNumber.value) {
                    // The effect is keyed on the number itself. Changing "1111111111111" to
                    // "1111111111112" cancels and restarts it, giving two lookups, while
                    // recompositions with an unchanged value give none.
                    model.fetchCnicDetails()
                }
            } else if (model.cnicNumber.value.length < 13) {
                // Dropping below 13 characters clears the verified flag. A value longer than 13
                // matches neither branch and leaves the flag as it was.
                model.isCnicVerified.value = false
            }
        }
    }

    @Composable
    fun RememberStates(model: LendingHorecaFormViewModel) {
        // remember caches the state object returned in the first composition, and later
        // recompositions reassign the field to that cached object, so edits in the text fields
        // land in the view model's state.
        firstNameState = remember { model.cnicNumber }
        lastNameState = remember { model.cnicExpiry }
        emailState = remember { model.cnicName }
        selfieImageState = remember { model.selfieUrl }
        frontImageState = remember { model.frontImageUrl }
        backImageState = remember { model.backImageUrl }
        cityState = remember { model.city }
        phoneState = remember { model.phone }
        addressState = remember { model.address }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val window = requireActivity().window
        // Let the app draw the status bar background in its own color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // A translucent status bar would ignore statusBarColor, so that flag is cleared. These
        // changes apply to the whole activity window, not only to this fragment.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), 2131099863)
        fragmentController = FragmentHost.Controller(this)
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                FormScreen(viewModel)
            }
        }
    }
}
