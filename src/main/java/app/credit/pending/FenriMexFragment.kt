/*
 * Collects a CNIC and three photos, one per CameraLens side, and enables the submit button only
 * when both are acceptable. The text watcher, setImage and onResume each call updateNextButton,
 * which reads the masked input's raw text and the imageUris map, so the button state is never
 * stored separately. pickImage opens the picker with a callback built from the fragment and the
 * side. setImage then loads the photo and records its path. binding must be inflated in
 * onCreateView before any other method runs.
 */
package app.credit.pending

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.analytics2.BannerAnalytics
import app.camera.CameraLens
import app.databinding2.FormBinding
import imagepicker.ImagePicker
import coil.load
import picker.ImageSource
import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment
import com.tech.bazaar.onboarding.viewmodel.FenriMexViewModel
import java.util.regex.Pattern
import app.ui5.ViewUtils

class FenriMexFragment : HiltInjectedView() {
    lateinit var appEvent: BannerAnalytics
    lateinit var binding: FormBinding
    lateinit var imagePicker: ImagePicker.Builder<FenriMexFragment>
    /**
     * One path per side, and a repeat pick for a side overwrites its entry, so the size reaches 3
     * only when three distinct sides are set.
     */
    val imageUris = HashMap<CameraLens, String>()

    val viewModel: FenriMexViewModel by viewModels()

    // A CNIC made of one repeated digit, a 123456789 run or a 1 followed by zeros is rejected.
    fun isCnicInvalid(): Boolean {
        // The raw text must be non-empty because last() throws otherwise; every caller checks the
        // length first.
        val cnic = binding.maskedInput.rawText
        // Removing every copy of the last digit leaves nothing only when all digits are the same,
        // e.g. 7777777777777 becomes empty.
        val errorCode = cnic.replace(cnic.last().toString(), "")

        val invalidStartRegex = Pattern.compile("[0-9]*(123456789)+[0-9]*").matcher(cnic)
        // matches() needs the whole string to match, so 1000000000000 fails here but 1000000000001
        // does not.
        val invalidAllRegex = Pattern.compile("[1]+[0]*").matcher(cnic)

        return invalidAllRegex.matches() || invalidStartRegex.matches() || errorCode.isEmpty()
    }

    /**
     * Disabled frames no longer fire their click listeners, while the two hidden frames leave the
     * view.
     */
    fun disableEditing() {
        binding.inputLayout.isEnabled = false
        ViewUtils.hide(binding.containerFrame)
        ViewUtils.hide(binding.cardFrame)
        binding.progressFrame.isEnabled = false
        binding.inputFrame.isEnabled = false
    }

    fun updateNextButton(binding: FormBinding) {
        val textLength = binding.maskedInput.text.toString().length
        val submitButton = binding.submitButton
        // Example: 13 raw digits and two images keep the button disabled, and storing the third
        // image enables it on that same call.
        if (textLength != 0 && binding.maskedInput.rawText.length == 13 && imageUris.size == 3 && !isCnicInvalid()) {
            submitButton.isEnabled = true
            submitButton.setBackgroundResource(2131231352)
            (parentFragment as LendingOnboardingViewPagerFragment).resetFirstStepStyle()
        } else {
            submitButton.isEnabled = false
            submitButton.setBackgroundResource(2131231484)
            val parentFragment = parentFragment as LendingOnboardingViewPagerFragment
            val binding = parentFragment.binding
            binding.nextIcon.setImageResource(parentFragment.firstIconRes)
            binding.rootFrame.setBackgroundResource(2131231935)
        }
    }

    fun showVerificationBanner() {
        ViewUtils.show(binding.rootLayout)
        ViewUtils.hide(binding.shimmerLayout)
    }

    fun setImage(uri: Uri, side: CameraLens) {
        // Branches on the enum ordinal, not the constant. Reordering CameraLens constants would
        // route images to a different view, and an ordinal above 2 is ignored.
        when (side.ordinal) {
            0 -> {
                // The path is stored before updateNextButton runs, which is what lets the map size
                // reach 3 on the final pick.
                imageUris[side] = uri.path
                val imageView = binding.firstImage
                imageView.load(uri)
                updateNextButton(binding)
            }

            1 -> {
                imageUris[side] = uri.path
                val imageView = binding.secondImage
                imageView.load(uri)
                updateNextButton(binding)
            }

            2 -> {
                imageUris[side] = uri.path
                val imageView = binding.thirdImage
                imageView.load(uri)

                binding.thirdImage.setBackgroundResource(2131232280)
                updateNextButton(binding)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned only here, so reading it before this point throws.
        binding = FormBinding.inflate(inflater)
        imagePicker = ImagePicker.Builder(this)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the button from the current text and images each time the fragment resumes.
        updateNextButton(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val inputWatcher = CnicTextWatcher(this, binding)
        val inputField = binding.maskedInput
        inputField.addTextChangedListener(inputWatcher)

        inputField.setOnFocusChangeListener(InputFocusListener(this))

        binding.submitButton.setOnClickListener(
            CnicNextClickListener(
                this,
                0
            )
        )

        binding.inputFrame.setOnClickListener(FrontOrHomeClickListener(this, 0))

        binding.progressFrame.setOnClickListener(BackOrBasketClickListener(this, 0))

        binding.bannerFrame.setOnClickListener(SelfieOrProfileClickListener(this, 0))

        // Observing with the view lifecycle owner stops delivery once the view is destroyed; the
        // observer is registered before getUserCnicInfo is called.
        viewModel.cnicStateLive.observe(viewLifecycleOwner, Observer(CallbackAdapter(this, 0)))

        viewModel.getUserCnicInfo()
    }

    fun setPlaceholderState() {
        val message = getString(2132017467)
        val binding = binding
        binding.rootLayout.setBackgroundResource(2131232288)

        binding.helpImage.setImageResource(2131231648)
        binding.titleText.text = message
    }

    fun pickImage(side: CameraLens) {
        binding.inputLayout.clearFocus()

        imagePicker.source = ImageSource.BOTH_WITH_CUSTOM
        // Limits returned images to 780 by 1380 before the side-bound callback receives them.
        imagePicker.maxResultSize(780, 1380)
        imagePicker.resultCallback = SelfieImagePickCallback(this, side)
        imagePicker.start()
    }

    fun validateCnic() {
        val cnic = binding.maskedInput.rawText
        // Empty input leaves any existing error untouched. Under 13 digits shows the length
        // message, 13 or more goes to the pattern check, and only a passing number clears the
        // error.
        if (cnic.length > 0) {
            if (cnic.length < 13) {
                val binding = binding
                val cnicNumberInvalidString = getString(2132017459)
                binding.inputLayout.error = cnicNumberInvalidString
            } else if (isCnicInvalid()) {
                val binding = binding
                val cnicInvalidString = getString(2132017466)
                binding.inputLayout.error = cnicInvalidString
            } else {
                binding.inputLayout.isErrorEnabled = false
            }
        }
    }
}
