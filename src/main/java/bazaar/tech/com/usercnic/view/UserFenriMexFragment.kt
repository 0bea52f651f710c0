/*
 * Screen where the user types a 13-digit national ID, attaches front and back card images and
 * submits them through UserCnicViewModel. onCreateView inflates the binding and configures the
 * image picker, and onViewCreated starts loading existing details, attaches the state and result
 * observers and registers this fragment as text watcher, click listener and editor-action target.
 * Every text change runs validateInput, which enables saving only for a plausible number with an
 * image for each side, whether pending or already uploaded. Tapping save opens a confirmation
 * dialog whose callback stores the number and submits the images.
 */
package bazaar.tech.com.usercnic.view

import analytics.providers.AnalyticsEvents
import analytics6.AppEvent
import app.cnic.viewmodel.GetCnicDetailsCoroutine
import app.camera.CameraLens
import app.databinding.ProgressBarBinding
import app.ui5.ViewUtils
import app.util.disableTextSelection
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import bazaar.tech.com.R
import bazaar.tech.com.dialog.BazaarGeneralDialog
import bazaar.tech.com.dialog.DialogFactory
import bazaar.tech.com.usercnic.viewmodel.UserCnicViewModel
import fenrimex.CnicEditorActionListener
import fenrimex.HiltBaseFragment
import fenrimex.ImagePickResultListener
import fenrimex.UserCnicObserver
import fenrimex.VerificationStateObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import imagepicker.ImagePicker
import picker.ImageSource
import bazaar.tech.com.base.BazaarUserRepository
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class UserFenriMexFragment : HiltBaseFragment(), TextWatcher, View.OnClickListener {
  val viewModel: UserCnicViewModel by viewModels()
  lateinit var binding: ProgressBarBinding
  @Inject
  lateinit var bazaarGeneralDialogFactory: DialogFactory
  @Inject
  lateinit var bazaarUserRepository: BazaarUserRepository
  @Inject
  lateinit var appEvent: AnalyticsEvents
  /**
   * Set in onCreateView; onClick replaces its resultCallback on each tap so the picked image is
   * tagged with the side that was tapped.
   */
  lateinit var imagePicker: ImagePicker.Builder<UserFenriMexFragment>

  override fun afterTextChanged(p0: Editable?) = Unit

  override fun beforeTextChanged(
    p0: CharSequence?,
    p1: Int,
    p2: Int,
    p3: Int
  ) = Unit

  /**
   * Hides the save and edit controls and disables the inputs; hideProgress re-enables the inputs
   * but does not show the hidden controls again.
   */
  fun showReadOnlyState() {
    ViewUtils.hide(binding.mHeader.btnSaveCnicDetails)
    binding.mHeader.backImage.isEnabled = false
    binding.mHeader.frontImage.isEnabled = false
    binding.mHeader.cnicEditText.isEnabled = false
    ViewUtils.hide(binding.mHeader.frontImgEdit)
    ViewUtils.hide(binding.mHeader.backImgEdit)
  }

  /**
   * validateInput calls this first, so the button stays inactive unless its final branch turns it
   * back on.
   */
  fun disableSaveButton() {
    binding.mHeader.btnSaveCnicDetails.isEnabled = false
    binding.mHeader.btnSaveCnicDetails.apply {
      ViewUtils.setBackgroundTint(R.color.inactive_verification_button, this)
    }
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      binding.mHeader.btnBack.id -> activity?.onBackPressed()
      binding.mHeader.frontImage.id -> {
        // Clearing focus first matters because validateInput only shows the inline error while the
        // input layout is unfocused.
        if (binding.mHeader.cnicInputLayout.hasFocus()) {
          binding.mHeader.cnicInputLayout.clearFocus()
          validateInput()
        }
        imagePicker.resultCallback =
          ImagePickResultListener(this, CameraLens.FRONT)
        imagePicker.start()
      }
      binding.mHeader.backImage.id -> {
        if (binding.mHeader.cnicInputLayout.hasFocus()) {
          binding.mHeader.cnicInputLayout.clearFocus()
          validateInput()
        }
        imagePicker.resultCallback =
          ImagePickResultListener(this, CameraLens.BACK)
        imagePicker.start()
      }

      binding.mHeader.btnSaveCnicDetails.id -> {
        // Runs only from the dialog callback below, not directly on tap.
        val confirmAction = {
          // The raw input text is stored on the view model before submitting, so the submission
          // sees the current value; the button is disabled so a repeat tap cannot submit twice.
          viewModel.nationalId = binding.mHeader.cnicEditText.rawText
          viewModel.submitCnicImages()
          binding.mHeader.btnSaveCnicDetails.isEnabled = false
        }
        val dialogResources = bazaarGeneralDialogFactory.resources
        val dialogData =
          BazaarGeneralDialog.Builder().apply {
            // Throws if the injected factory has no resources.
            title = dialogResources!!.getString(R.string.incomplete_cnic_details)
            message = dialogResources.getString(R.string.incomplete_cnic_detail_message)
            negativeButtonText = dialogResources.getString(R.string.cancel)
            positiveButtonText = dialogResources.getString(R.string.continue_text)
            buttonDrawableResId = R.drawable.ic_right_arrow_circular_button
            isCancelable = true
            isButtonDrawableNegative = true
          }
        // The callbacks are set on the dialog class, not on an instance, so they are assigned
        // before show and each new dialog overwrites those of the previous one.
        BazaarGeneralDialog.negativeCallback = confirmAction
        BazaarGeneralDialog.positiveCallback = null
        val generalDialog = BazaarGeneralDialog()
        // The dialog reads its title, texts and button setup from this Parcelable under the key
        // "arg_generic_data".
        generalDialog.arguments = Bundle().apply {
          putParcelable("arg_generic_data", dialogData)
        }
        generalDialog.show(
          this.parentFragmentManager, BazaarGeneralDialog::class.java.name
        )
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated without a parent and not attached; the fragment framework adds the returned root
    // itself.
    binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_user_cnic_detail, null,
      false
    )
    arguments?.getBoolean("isFromBasketFragment")
    imagePicker = ImagePicker.Builder<UserFenriMexFragment>(this)
      .apply {
        // The picker offers camera or gallery, caps results at 612 by 816 pixels and enables
        // cropping with crop(3f, 2f).
        source = ImageSource.BOTH_WITH_CUSTOM
        maxResultSize(612, 816)
        maxResultSize(612, 816)
        crop(3f, 2f)
        crop = true
      }
    return binding.getRoot()
  }

  override fun onTextChanged(
    s: CharSequence,
    p1: Int,
    p2: Int,
    p3: Int
  ) {
    // Fires whenever the raw text is exactly 13 characters after a change, so editing a digit
    // inside a full number sends the event again.
    if (binding.mHeader.cnicEditText.rawText.length == 13) {
      val map =
        hashMapOf<String, Any>("CnicNumber" to binding.mHeader.cnicEditText.rawText)
      appEvent.dispatcher.track(AppEvent("added_cnic_number", map))
    }
    // Runs on every change, including when the text is cleared, which also disables saving.
    validateInput()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Launched in the view model's scope, so the load is not tied to this view; the observers
    // below use viewLifecycleOwner and stop when the view is destroyed.
    viewModel.viewModelScope.launch { GetCnicDetailsCoroutine(viewModel).run() }
    viewModel.stateEvents.observe(viewLifecycleOwner, UserCnicObserver(this))
    viewModel.resultEvents.observe(
      viewLifecycleOwner,
      VerificationStateObserver(this)
    )
    binding.mHeader.cnicEditText.addTextChangedListener(this)
    binding.mHeader.frontImage.setOnClickListener(this)
    binding.mHeader.backImage.setOnClickListener(this)
    binding.mHeader.btnBack.setOnClickListener(this)
    binding.mHeader.btnSaveCnicDetails.setOnClickListener(this)
    binding.mHeader.cnicEditText.disableTextSelection()
    binding.mHeader.cnicEditText.setOnEditorActionListener(
      CnicEditorActionListener(
        this
      )
    )
  }

  /**
   * Mirror of showProgress: hides the spinner and re-enables the text and image inputs.
   */
  fun hideProgress() {
    ViewUtils.hide(binding.mProgressBar)
    binding.mHeader.apply {
      cnicEditText.isEnabled = true
      cnicInputLayout.isEnabled = true
      frontImage.isEnabled = true
      backImage.isEnabled = true
    }
  }

  /**
   * Shows the banner with the given message, tints it with colorResource and sets its icon from
   * iconResource.
   */
  fun showErrorBanner(
    iconResource: Int,
    colorResource: Int,
    errorMessage: String
  ) {
    ViewUtils.show(binding.mHeader.errorBanner)
    binding.mHeader.bannerText.text = errorMessage
    binding.mHeader.errorBanner.also {
      ViewUtils.setBackgroundTint(colorResource, it)
    }
    binding.mHeader.bannerIcon.setImageResource(iconResource)
  }

  /**
   * Disables all inputs while the spinner is visible so no edits or picks happen mid-request.
   */
  fun showProgress() {
    ViewUtils.show(binding.mProgressBar)
    binding.mHeader.apply {
      cnicInputLayout.isEnabled = false
      cnicEditText.isEnabled = false
      frontImage.isEnabled = false
      backImage.isEnabled = false
    }
  }

  /**
   * Outcomes by raw text: empty keeps save inactive with no error; fewer than 13 characters shows
   * the incomplete error; 13 or more is checked against the reject rules; otherwise save depends
   * on the images. Longer input is not rejected here.
   */
  fun validateInput() {
    val enteredCnic = binding.mHeader.cnicEditText.rawText
    disableSaveButton()
    if (enteredCnic.isNotEmpty()) {
      // For example, a 12-digit entry stays inactive and, once the field loses focus, shows the
      // incomplete-number error.
      if (enteredCnic.length < 13) {
        disableSaveButton()

        if (!binding.mHeader.cnicInputLayout.hasFocus()) {
          binding.mHeader.cnicInputLayout.error = getString(R.string.incomplete_cnic_number)
        }
      } else if (enteredCnic
          .replace(enteredCnic.last().toString(), "")
          .isEmpty() ||
        Pattern.compile("[0-9]*(123456789)+[0-9]*").matcher(enteredCnic)
          .matches() ||
        Pattern.compile("[1]+[0]*").matcher(enteredCnic).matches()
      ) {
        // A single repeated digit or an obvious placeholder sequence is rejected
        disableSaveButton()

        if (!binding.mHeader.cnicInputLayout.hasFocus()) {
          binding.mHeader.cnicInputLayout.error =
            getString(R.string.exception_invalid_cnic)
        }
      } else {
        // Clears any earlier inline error once the number passes all checks.
        binding.mHeader.cnicInputLayout.isErrorEnabled = false
        val (front, back) = viewModel.pendingImages.run {
          this[CameraLens.FRONT] to this[CameraLens.BACK]
        }
        val (appFront, appBack) = viewModel.uploadedImages.run {
          this[CameraLens.FRONT] to this[CameraLens.BACK]
        }
        // A flag is true only when the stored value is non-null and non-empty.
        val (frontFlag, backFlag) = Pair(!front.isNullOrEmpty(), !back.isNullOrEmpty())
        val (appFrontFlag, appBackFlag) = Pair(!appFront.isNullOrEmpty(), !appBack.isNullOrEmpty())
        // Each side may come from a newly picked image or an already uploaded one
        if ((frontFlag && backFlag) || (appBackFlag && appFrontFlag) ||
          (frontFlag && appBackFlag) || (appFrontFlag && backFlag)
        ) {
          // The only path that enables saving; e.g. a pending front with an uploaded back enables
          // it, but a front present in both maps with no back does not.
          binding.mHeader.btnSaveCnicDetails.isEnabled = true
          binding.mHeader.btnSaveCnicDetails.apply {
            ViewUtils.setBackgroundTint(R.color.active_verification_button, this)
          }
        }
      }
    } else {
      disableSaveButton()
    }
  }
}
