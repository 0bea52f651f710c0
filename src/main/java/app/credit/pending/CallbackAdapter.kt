package app.credit.pending

import android.net.Uri
import android.os.Bundle
import app.lending3.StateModel
import app.lending3.Status
import app.product.model.ProductModel
import app.user.IdCardSide
import app.user.VerificationStatus2
import app.util.snackbar.SnackbarHelper
import bazaar.tech.com.basket.view.fragment.BillingFragment
import bazaar.tech.com.product.view.fragment.BannerProductsFragment
import coil.load
import com.google.firebase.firestore.DocumentSnapshot
import com.tech.bazaar.onboarding.model.FenriMexResponse
import unnamed.loadImage
import unnamed.showMessage

/**
 * The target and the value are cast by kind, so each kind must be paired with the matching target
 * type and value type, or a ClassCastException follows.
 */
class CallbackAdapter(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // FenriMexFragment: CNIC detail state updates
                val frag = target as FenriMexFragment
                val state = value as StateModel
                when (state.state) {
                    Status.COMPLETE -> {
                        frag.hideLoading()
                        val response = state.data as FenriMexResponse

                        with(frag.binding) {
                            maskedInput.setText(response.nationalId)

                            // Front and back CNIC images
                            response.frontImageId?.takeIf { it.isNotEmpty() }?.let {
                                // Each image id is stored in imageUris under its card side, so
                                // later steps can read the ids already uploaded.
                                frag.imageUris[IdCardSide.FRONT] = it
                                ivFrontCnic.loadImage(it)
                            }

                            response.backImageId?.takeIf { it.isNotEmpty() }?.let {
                                frag.imageUris[IdCardSide.BACK] = it
                                ivBackCnic.loadImage(it)
                            }

                            // Selfie image is loaded from its full document URL
                            response.userImageId?.takeIf { it.isNotEmpty() }?.let {
                                frag.imageUris[IdCardSide.SELFIE] = it
                                val baseUrl = "https://api.shop.example/v1/edge/document/image/userimage/"
                                selfieImage.load(baseUrl + it)
                            }

                            // Missing or too short CNIC number
                            if (response.nationalId.isNullOrEmpty() || response.nationalId.length < 13) {
                                inputLayout.clearFocus()
                                frag.validateCnic()
                            }
                        }

                        val vm = frag.fenriMexViewModel
                        val status = vm.verificationStatus
                        with(frag.binding) {
                            when (status) {
                                VerificationStatus2.VERIFIED -> {
                                    frag.setPlaceholderState()
                                    frag.disableEditing()
                                }

                                VerificationStatus2.PENDING -> {
                                    frag.setPlaceholderState()
                                }

                                VerificationStatus2.UNVERIFIED -> {
                                    // Show the rejection reason when a selfie exists
                                    if (response.userImageId?.isNotEmpty() == true) {
                                        val statusData = response.reason
                                        val message = statusData.message ?: ""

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

                        frag.updateNextButton(frag.binding)
                        frag.hideVerificationBanner()
                    }
                    Status.LOADING -> frag.showLoading()
                    Status.ERROR -> {
                        frag.hideLoading()
                        frag.hideVerificationBanner()
                        // For ERROR the message is read as a string resource id; any other type
                        // throws ClassCastException.
                        frag.binding.root.showMessage(frag.requireContext(), frag.getString(state.message as Int))
                    }
                    else -> frag.activity?.onBackPressed()
                }
            }
            1 -> {
                // BannerProductsFragment — QuickAddBottomSheet
                val product = value as ProductModel
                val frag = target as BannerProductsFragment
                // The isAdded check stops a second show of the same sheet instance, which would
                // throw IllegalStateException.
                if (!frag.quickAddBottomSheet.isAdded) {
                    frag.quickAddBottomSheet.arguments = Bundle().apply {
                        putString("variant_id", product.variantId)
                    }
                    frag.quickAddBottomSheet.show(frag.childFragmentManager, "QuickAddBottomSheet")
                }
            }
            2 -> {
                // Forwards the uri to the wrapped callback
                val url = value as Uri
                (target as (Uri) -> Unit)(url)
            }
            3 -> {
                // Video id from the document's "url" field, with a default
                val documentSnapshot = value as DocumentSnapshot?
                val success = target as (String) -> Unit
                // A missing snapshot, a missing field, or a field that is not a String all fall
                // back to the default id.
                val url = documentSnapshot?.get("url") as? String ?: "T1Xcoxm8Wts"
                success.invoke(url)
            }
            else -> {
                // BillingFragment — notification dialog click
                val result = value as Boolean
                val frag = target as BillingFragment
                SnackbarHelper.showSnackbar(frag, result, frag.getString(R.string.bazaar_is_coming_soon))
            }
        }
    }
}
