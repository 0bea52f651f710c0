/*
 * Shows the lending offer as a bulleted list with an apply button. The text comes from the pending
 * message, a fallback title string or the onboarding description, and each piece gets its own
 * BulletSpan in the title view. The button uses LendingApplyClickListener, which reads appEvents
 * from this fragment.
 */
package app.credit.pending

import android.os.Bundle
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.analytics2.BannerAnalytics
import app.databinding2.ButtonTextBinding
import app.lending2.LendingOnboardingProvider
import app.lending2.LendingStatusProvider
import com.tech.bazaar.onboarding.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LendingDetailsFragment : HiltBaseFragment() {

    @Inject
    lateinit var bazaarUser: LendingStatusProvider

    @Inject
    lateinit var appEvents: BannerAnalytics

    @Inject
    lateinit var onboardingDetails: LendingOnboardingProvider

    private lateinit var binding: ButtonTextBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ButtonTextBinding.inflate(inflater)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The status bar is drawn by the app and tinted green; these flags go on the activity
        // window and are not reset here.
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.green08)
        }

        // A pending application takes priority over any description, and an empty description
        // falls back to the title string; the else branch puts a line separator after every period
        // before splitting.
        val bulletList: List<String> = when {
            bazaarUser.getLendingStatus().isPendingInProgress() -> getString(R.string.sorry_pending_message).split(getString(
                R.string.delimiter))

            onboardingDetails.getOnboardingDetails().description.isEmpty() -> getString(R.string.lending_onboarding_title2).split(getString(
                R.string.delimiter))

            else -> onboardingDetails.getOnboardingDetails().description.replace(".", ".${System.lineSeparator()}").split(getString(
                R.string.delimiter))
        }

        val joinedBulletList = bulletList.joinToString("\n")
        val bulletListSpan = SpannableString(joinedBulletList)

        // The spans cover the joined text end to end: each one holds its item plus the newline
        // after it, except the last. For ["A", "BC"] the text "A\nBC" gets the spans 0..2 and
        // 2..4.
        var startAt = 0
        bulletList.onEachIndexed { index, item ->
            val endAt = startAt + item.length + (if (index < bulletList.size - 1) 1 else 0)
            bulletListSpan.setSpan(BulletSpan(16), startAt, endAt, 0)
            startAt = endAt
        }

        this.binding.titleText.text = bulletListSpan

        this.binding.primaryButton.setOnClickListener(LendingApplyClickListener(this))
    }
}
