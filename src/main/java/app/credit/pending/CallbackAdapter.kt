/*
 * Routes a loaded state value to a FenriMexFragment and updates that fragment's screen. An
 * instance is a one-argument function that holds a target and a kind. Only kind 0 is handled, and
 * any other kind does nothing. For kind 0 the value is treated as a StateModel and dispatched on
 * its load state. Success fills in the CNIC number and images, then styles the screen from the
 * view model's pending owner status; in progress refreshes the parent pager; failure shows a
 * snackbar; any other state navigates back.
 */
package app.credit.pending

import app.camera.CameraLens
import app.config.BackendUrl
import app.lending3.LoadState
import app.lending3.StateModel
import app.ui5.ViewUtils
import app.user.VerificationStatus2
import coil.load
import com.tech.bazaar.onboarding.R
import com.tech.bazaar.onboarding.model.FenriMexResponse
import unnamed.loadNationalIdImage

/**
 * Implementing Function1 lets an instance be passed wherever an (Any?) -> Unit callback is
 * expected. On every call, target and value are cast according to kind.
 */
class CallbackAdapter(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    /**
     * Both casts for kind 0 are unchecked, so a target that is not a FenriMexFragment or a value
     * that is not a StateModel throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // FenriMexFragment: CNIC detail state updates
                val frag = target as FenriMexFragment
                val state = value as StateModel
                when (state.state) {
                    LoadState.SUCCESS -> {
                        // The parent pager is advanced on both SUCCESS and FAILURE, while
                        // IN_PROGRESS only refreshes it.
                        frag.advanceParentPager()
                        val response = state.data as FenriMexResponse

                        with(frag.binding) {
                            maskedInput.setText(response.nationalId)

                            // Front and back CNIC images
                            response.frontCnicImageId.takeIf { it.isNotEmpty() }?.let {
                                // Only non-empty ids are stored and loaded. An empty id leaves any
                                // existing imageUris entry for that lens unchanged.
                                frag.imageUris[CameraLens.FRONT] = it
                                firstImage.loadNationalIdImage(it)
                            }

                            response.backCnicImageId.takeIf { it.isNotEmpty() }?.let {
                                frag.imageUris[CameraLens.BACK] = it
                                secondImage.loadNationalIdImage(it)
                            }

                            // Selfie image is loaded from its full document URL
                            response.userImgId?.takeIf { it.isNotEmpty() }?.let {
                                frag.imageUris[CameraLens.SELFIE] = it
                                val baseUrl = "https://api.shop.example/v1/edge/document/image/userimage/"
                                // The id is appended to the base path, and the result goes through
                                // BackendUrl.resolve before Coil loads it.
                                thirdImage.load(BackendUrl.resolve(baseUrl + it))
                            }

                            // Missing or too short CNIC number
                            if (response.nationalId.isNullOrEmpty() || response.nationalId.length < 13) {
                                inputLayout.clearFocus()
                                frag.validateCnic()
                            }
                        }

                        val vm = frag.viewModel
                        // The status comes from the view model rather than from the response, so
                        // it is read as it stands when this callback runs.
                        val status = vm.pendingCnicOwner
                        with(frag.binding) {
                            when (status) {
                                // VERIFIED and IDENTITY_VERIFIED get the same treatment:
                                // placeholders plus disabled editing. PENDING and any unlisted
                                // status only get placeholders.
                                VerificationStatus2.VERIFIED -> {
                                    frag.setPlaceholderState()
                                    frag.disableEditing()
                                }

                                VerificationStatus2.PENDING -> {
                                    frag.setPlaceholderState()
                                }

                                VerificationStatus2.UNVERIFIED -> {
                                    // Show the rejection reason when a selfie exists
                                    if (response.userImgId?.isNotEmpty() == true) {
                                        val statusData = response.reason
                                        val message = statusData.reasonPhrase ?: ""

                                        with(frag.binding) {
                                            rootLayout.setBackgroundResource(R.drawable.rounded_red_item)
                                            helpImage.setImageResource(R.drawable.info_red)
                                            titleText.text = message
                                        }
                                    }
                                }
                                VerificationStatus2.IDENTITY_VERIFIED -> {
                                    frag.setPlaceholderState()
                                    frag.disableEditing()
                                }
                                else -> {
                                    // Show placeholders for other statuses
                                    frag.setPlaceholderState()
                                }
                            }
                        }

                        // Both calls run after the status styling on every SUCCESS, and the banner
                        // call also runs on FAILURE.
                        frag.updateNextButton(frag.binding)
                        frag.showVerificationBanner()
                    }
                    // IN_PROGRESS touches no binding field.
                    LoadState.IN_PROGRESS -> frag.refreshParentPager()
                    LoadState.FAILURE -> {
                        frag.advanceParentPager()
                        frag.showVerificationBanner()
                        // For FAILURE the message is read as a string resource id; any other type
                        // throws ClassCastException.
                        ViewUtils.showSnackbar(frag.binding.root, frag.requireContext(), frag.getString(state.message as Int))
                    }
                    else -> frag.activity?.onBackPressed()
                }
            }
        }
    }
}
