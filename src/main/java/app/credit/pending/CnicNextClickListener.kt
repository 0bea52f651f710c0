/*
 * Handles two click actions in lending onboarding. On the CNIC step, it gathers the typed CNIC and
 * the three captured image URIs into a CnicInfo, hands that to the parent pager and advances the
 * pager. On a torch screen, it flips the torch. Both paths read all their state from the fragment
 * at click time, so the listener keeps nothing between clicks.
 */
package app.credit.pending

import android.view.View
import androidx.camera.core.TorchState
import androidx.fragment.app.Fragment
import app.camera.CameraLens
import app.imagepicker.TorchFragment
import com.tech.bazaar.onboarding.model.LendingOnboardingRequestModel
import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment

/**
 * kind picks the action: 0 submits the CNIC step, any other value toggles the torch. The fragment
 * must be the matching type, or the cast throws ClassCastException.
 */
class CnicNextClickListener(
        private val fragment: Fragment, private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fenriMexFragment = fragment as FenriMexFragment
                val appEvent = fenriMexFragment.appEvent
                // The click is logged before any data is read, so it is recorded even if a later
                // cast or lookup throws.
                appEvent.trackButtonClicked("Credit_onboarding_next_2")
                // rawText is the unmasked digit string, so it is stored without the mask's
                // separators.
                val cnic: String = fenriMexFragment.binding.maskedInput.rawText
                val imageUris = fenriMexFragment.imageUris
                // A missing side becomes an empty string, so CnicInfo always gets four non-null
                // values. The submit button is only enabled once all three images are set.
                val back: String = imageUris[CameraLens.BACK] ?: ""
                val front: String = imageUris[CameraLens.FRONT] ?: ""
                val selfie: String = imageUris[CameraLens.SELFIE] ?: ""
                val info =
                    LendingOnboardingRequestModel.CnicInfo(
                            back,
                            cnic,
                            front,
                            selfie
                    )
                // The parent must be a LendingOnboardingViewPagerFragment. Any other parent, or no
                // parent, makes this cast throw.
                val lendingOnboardingViewPagerFragment: LendingOnboardingViewPagerFragment =
                    fenriMexFragment.parentFragment as LendingOnboardingViewPagerFragment
                // The CNIC info is stored on the pager before goToNextStep(), so the next step
                // already has it.
                lendingOnboardingViewPagerFragment.setCnicInfo(info)
                // The parent is read and cast a second time, which gives the same fragment as
                // above.
                val pager2 = fenriMexFragment.parentFragment
                val lendingOnboardingViewPagerFragment2: LendingOnboardingViewPagerFragment =
                    pager2 as LendingOnboardingViewPagerFragment
                lendingOnboardingViewPagerFragment2.goToNextStep()
            }
            else -> {
                // cameraState must be set before a click, or the !! throws. If the torch state
                // holds no value yet, the comparison is false and the call turns the torch off.
                val torchFragment = fragment as TorchFragment
                // Toggles the torch: switch it on only when it is currently off.
                torchFragment.cameraState!!.cameraControl.enableTorch(
                        torchFragment.cameraState!!.cameraInfo.torchState.value == TorchState.OFF
                )
            }
        }
    }
}
