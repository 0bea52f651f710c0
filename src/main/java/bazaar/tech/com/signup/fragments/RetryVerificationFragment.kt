/*
 * Shows a retry-verification screen in a ComposeView. Its primary button starts a camera
 * permission request, and the result either takes a photo or shows a permission dialog. Once the
 * view exists, the fragment watches the view model's imageIdResult and shows an upload result.
 * That result's action clears stored sign-up state and restarts the activity.
 */
package bazaar.tech.com.signup.fragments

import base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

import bazaar.tech.com.signup.viewmodel.RetryVerificationViewModel

import config.AppSettings

import databinding.RetryVerificationBinding

import javax.inject.Inject

import kyc.KycStateScreen

import prefs.AppPreferences

class RetryVerificationFragment : BaseFragment() {

    lateinit var binding: RetryVerificationBinding
    private var retryReason: String = ""

    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var preferences: AppPreferences

    private val viewModel: RetryVerificationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            // Without arguments, or without this key, retryReason keeps its initial value.
            retryReason = it.getString("retry_reason", "")
        }
        binding = RetryVerificationBinding.inflate(inflater)
        binding.composeView.setContent {
            RetryContent()
        }
        return binding.root
    }

    @Composable
    fun RetryContent() {
        // The only callback wired here is the primary button, and it goes through the permission
        // check, not straight to the camera.
        KycStateScreen(
            onPrimaryButtonClick = {
                checkCameraPermission()
            }
        )
    }

    /**
     * This is registered in a property initializer, so it is in place before the fragment is
     * created, as the Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            takePhotoWrapper()
        } else {
            showCameraPermissionDialog()
        }
    }

    private val retryAction = {
    }

    override fun onDestroyView() {
        releaseResources()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // It is tied to viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and is not added twice after recreation.
        viewModel.imageIdResult.observe(viewLifecycleOwner) {
            hideAndClean()
            // The header depends only on it.isSuccess(): success gives retry_sent, anything else
            // gives retry_not_sent. The action clears the listener and the stored values before
            // restarting, so the restarted activity does not see them.
            showActionUpload(imageHeader = getLocal(if (it.isSuccess()) R.string.retry_sent else R.string.retry_not_sent),
                imageMessage = null,
                actionMessage = getLocal(R.string.upload_done),
                action = {
                    uploadedListener = null
                    preferences.enableCashLiveDate = null
                    preferences.fcoToken = ""
                    requireActivity().restart()
                })
        }

    }
}
