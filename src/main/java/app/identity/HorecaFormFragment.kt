/*
 * Shows a read-only lending onboarding form in Compose: business name, address, owner name and
 * CNIC number, followed by an image review and a submit button. Screen first calls
 * bindViewModelState, which points the MutableState fields at the states exposed by the
 * pager-scoped LendingHorecaFormViewModel, and the UI then reads those fields. onViewCreated asks
 * the activity-scoped view models to refresh store and CNIC data and observes the CNIC result,
 * except when the onboarding status is VERIFICATION_FAILED. Tapping submit runs
 * SubmitOnboardingAction, which reads these fields and documentUris to build the request for the
 * parent pager.
 */
package app.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.lending2.LendingOnboardingProvider
import app.lending2.LendingStatusProvider
import app.user.IdCardSide
import com.tech.bazaar.onboarding.viewmodel.FenriMexViewModel
import com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel
import com.tech.bazaar.onboarding.viewmodel.StoreDetailViewModel
import java.util.HashMap
import app.ui.connection.Button
import theme.AppColors
import theme.AppDimens
import theme.AppTypography

/**
 * Form screen for a lending onboarding step. The view model is the pager's (the parent fragment's),
 * so a form the system re-creates finds it as well. All the lateinit
 * fields below are assigned either by bindViewModelState or from outside, so reading them earlier
 * throws.
 */
class HorecaFormFragment:BaseInjectedFragment() {
    val viewModel: LendingHorecaFormViewModel by viewModels(ownerProducer = { requireParentFragment() })
    lateinit var businessNameText:MutableState<String>
    lateinit var businessAddressText:MutableState<String>
    lateinit var userNameText:MutableState<String>
    lateinit var cnicText:MutableState<String>
    lateinit var frontUri:MutableState<String?>
    lateinit var selfieUri: MutableState<String?>
    lateinit var backUri: MutableState<String?>
    lateinit var frontImageText:MutableState<String?>
    lateinit var backImageText:MutableState<String?>
    lateinit var selfieImageText:MutableState<String?>
    lateinit var bazaarUser: LendingStatusProvider
    lateinit var onboardingDetails:LendingOnboardingProvider
    /**
     * Maps each ID card side to an image id. SubmitOnboardingAction fills FRONT, BACK and SELFIE
     * on a failed verification, and it sends an empty string for any side that is absent or null.
     */
    val documentUris=HashMap<IdCardSide,String?>()
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    val fenriMexViewModel: FenriMexViewModel by activityViewModels()
    private val storeDetailViewModel: StoreDetailViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // statusBarColor only takes effect when the window draws its own system bar backgrounds
        // and the status bar is not translucent, so both flags are set before the color.
        val window = requireActivity().window
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
        }
        // onboardingDetails is read here, so it must be assigned from outside before the view is
        // created. The observer is bound to viewLifecycleOwner, so it stops when the view is
        // destroyed.
        if (onboardingDetails.getOnboardingDetails().lendingStatus != "VERIFICATION_FAILED"){
            storeDetailViewModel.updateStoreState()
            fenriMexViewModel.getUserCnicInfo()
            fenriMexViewModel.cnicStateLive.observe(viewLifecycleOwner, FenriMexObserver(this))
        }
    }

    /**
     * Returns a bare ComposeView. Its content composes once the view is attached, which happens
     * after onViewCreated has registered its observers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.apply {
            // Qualified: inside apply, a bare Content() names ComposeView's own, which recurses.
            setContent { this@HorecaFormFragment.Content() }
        }
        return composeView
    }

    @Composable
    fun Content() {
        Screen()
    }

    @Composable
    fun Screen() {
        // Must run before the layout below, because the InputFields and ImageReviewComposable read
        // the lateinit fields it assigns. It is called inside composition because it uses
        // remember.
        bindViewModelState()
        Scaffold(scaffoldState = rememberScaffoldState()) {
            // form is pinned to the top and the button column is anchored under it, so the review
            // and the button move down as the form grows.
            ConstraintLayout(
                modifier = Modifier
                    .systemBarsPadding()
                    .fillMaxSize()
                    .padding(
                        horizontal = AppDimens.dimen15,
                        vertical = AppDimens.dimen15,
                    )
                ,
            ) {
                val (form, button) = createRefs()
                // Scrolls vertically on its own, and wrapContentHeight makes it take only the
                // height its fields need.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .testTag(stringResource(R.string.verification_form))
                        .constrainAs(form, ChildConstraintsLambda),
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AppDimens.dimen10),
                        text = stringResource(R.string.business_info),
                        maxLines = 1,
                        style = AppTypography.h1,
                        color = AppColors.black
                    )
                    // All four fields are disabled. They only display the view-model values and
                    // cannot be edited here.
                    InputField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 22.dp)
                            .testTag(stringResource(R.string.onboard_business_name)),
                        inputText = businessNameText,
                        enabled = false,
                        label = stringResource(R.string.business_name)
                    )
                    InputField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AppDimens.dimen10)
                            .testTag(stringResource(R.string.onboard_business_details)),
                        inputText = businessAddressText,
                        enabled = false,
                        label = stringResource(id = R.string.full_address_label)
                    )
                    InputField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AppDimens.dimen15),
                        inputText = userNameText,
                        enabled = false,
                        label = stringResource(id = R.string.name_as_in_cnic)
                    )
                    InputField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AppDimens.dimen10),
                        inputText = cnicText,
                        enabled = false,
                        label = stringResource(id = R.string.cnic_number)
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(button, AnchorConstraintsLambda(form))
                        .wrapContentHeight(),
                ) {
                    // Reading .value during composition subscribes this screen to those states, so
                    // a change in the view model redraws the review.
                    ImageReviewComposable(
                        cnicSelfieLabel = frontImageText.value,
                        cnicImageLabel = backImageText.value,
                        selfieImagePath = selfieUri.value,
                        cnicBackImagePath = backUri.value,
                        cnicFrontImagePath = frontUri.value,
                        selfieLabel = selfieImageText.value,
                        ownershipId = viewModel.entityFailed,
                    )
                    // A new action is built on each recomposition. It reads the fields' .value
                    // only when clicked, so it sends the values current at that moment.
                    Button(
                        color = AppColors.white,
                        text = stringResource(R.string.submit_for_verification),
                        onClick = SubmitOnboardingAction(this@HorecaFormFragment),
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag(stringResource(id = R.string.button))
                            .wrapContentHeight()
                            .padding(bottom = AppDimens.dimen20, top = AppDimens.dimen15),
                        colors =  ButtonColors(
                            containerColor = AppColors.blue ,
                            contentColor = AppColors.white ,
                            disabledContainerColor = AppColors.colorPrimaryOpaque ,
                            disabledContentColor = AppColors.white
                        ),
                    )
                }
            }
        }
    }

    @Composable
    fun bindViewModelState() {
        // Runs on every recomposition, but remember(this) keeps a single observer instance.
        // LiveData ignores a repeated observe call for the same owner and observer, so only one
        // registration remains.
        storeDetailViewModel.storeStateLive.observe(viewLifecycleOwner, remember(this) { CnicTextObserver(this) })
        // remember without keys captures each view-model state once per composition, so later
        // recompositions keep the objects first read. Writes through a field reach that same
        // MutableState.
        backUri = remember { viewModel.userSelfieStatus }
        frontUri  = remember { viewModel.userCnicExpiry }
        selfieUri = remember { viewModel.ownerCnicExpiry }
        selfieImageText = remember { viewModel.ownerNameStatus }
        frontImageText = remember { viewModel.ownerSelfieStatus }
        backImageText = remember { viewModel.userNameStatus }
        businessNameText = remember { viewModel.userName }
        businessAddressText = remember { viewModel.ownerName }
        userNameText = remember { viewModel.ownerCnicNumber }
        cnicText = remember { viewModel.userCnicNumber }
    }
}
