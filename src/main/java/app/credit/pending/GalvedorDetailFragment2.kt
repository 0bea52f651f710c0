/*
 * Shows a bottom sheet with the details of one galvedor record, which arrives as a parcelable
 * argument. onCreateDialog opens the sheet fully expanded, and onCreateView inflates the binding.
 * onViewCreated then reads the arguments and fills the texts, the status image or animation, and
 * the wallet-code section. The status string drives every choice: PENDING, OVER_DUE, COMPLETED and
 * CONFIRMED each get their own text, icon and section, and other values fall back to defaults. A
 * MediaPlayer field is stopped and released through stopAudio when the fragment pauses.
 */
package app.credit.pending

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding2.WalletCodeBinding
import app.util.common.AppHelper
import app.util.common.addFiveHours
import app.util.common.formatOrdinalDate
import app.util.format.AmountFormatter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tech.bazaar.onboarding.model.GalvedorDetailModel
import unnamed.hide
import unnamed.show

/**
 * The binding, the galvedor record and the pricing flag are set in onCreateView and onViewCreated
 * and are read by the helpers below. Those helpers therefore only work after onViewCreated has
 * run.
 */
class GalvedorDetailFragment : HiltBottomSheetFragment() {

    lateinit var binding: WalletCodeBinding
    /**
     * Nullable. stopAudio stops it, releases it and sets it to null, so a second call only resets
     * the audio views.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Defaults to false when the argument is missing, and chooses between the two layouts in
     * onViewCreated.
     */
    var cataloguePricingEnabled: Boolean = false

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet container is looked up when the dialog is shown. If it is not found, the
            // sheet keeps its default behavior.
            setOnShowListener {
                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    BottomSheetBehavior.from(sheet).apply {
                        // The expanded state together with fit-to-contents opens the sheet at its
                        // full content height.
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isFitToContents = true
                    }
                }
            }
        }
    }
    lateinit var galvedorObject: GalvedorDetailModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because binding is lateinit, any helper that touches it before this line throws
        // UninitializedPropertyAccessException.
        binding = WalletCodeBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        // Audio is stopped before the superclass pause runs.
        stopAudio()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The "galvedor_object" argument is required: the !! throws if it is absent, and
            // galvedorObject is read just below without a check.
            galvedorObject = it.getParcelable("galvedor_object")!!
            cataloguePricingEnabled = it.getBoolean("isCataloguePricingEnabled", false)
        }
        // With catalogue pricing, only the total amount is filled, and the galvedor, due-date and
        // separator views are revealed. Without it, the amount, fee, plan title and total are each
        // filled. Both branches then set the same status image and wallet-code view.
        if (cataloguePricingEnabled) {
            with(binding) {
                actionText.text = getStatusDetail(galvedorObject.status)
                footerText.text = getStatusText(galvedorObject.status)
                descriptionText.text = getString(R.string.ref_number, galvedorObject.referenceId)
                galvedorLayout.show()
                dueDateLayout.show()
                separator.show()
                // The total shown is the galvedor amount plus the fee, e.g. 1000.0 and 50.0 give
                // 1050.0.
                secondaryText.text = getString(
                    R.string.galvedor_amount,
                    AmountFormatter.format((getGalvedorAmount() + galvedorObject.feeAmount).toString())
                )
            }
            setStatusAnimation(galvedorObject.status)
            // A null pin code becomes an empty string, which showWalletCode ignores.
            updateStatusView(galvedorObject.status, galvedorObject.pinCode ?: "")
        } else {
            with(binding) {
                actionText.text = getStatusDetail(galvedorObject.status)
                footerText.text = getStatusText(galvedorObject.status)
                descriptionText.text = getString(R.string.ref_number, galvedorObject.referenceId)
                // Before formatting, a PENDING record with availedAmount 1000.0 and feeAmount 50.0
                // shows 1000.0 here, 50.0 on the next line and 1050.0 as the total.
                hintText.text = getString(R.string.galvedor_amount, AmountFormatter.format(getGalvedorAmount().toString()))
                subtitleText.text = getString(R.string.galvedor_amount, AmountFormatter.format(galvedorObject.feeAmount.toString()))
                titleText.text = getString(R.string.you_paid_title_galvedor, galvedorObject.plan.planTitle.toString())
                secondaryText.text = getString(
                    R.string.galvedor_amount,
                    AmountFormatter.format((getGalvedorAmount() + galvedorObject.feeAmount).toString())
                )
            }
            setStatusAnimation(galvedorObject.status)
            updateStatusView(galvedorObject.status, galvedorObject.pinCode ?: "")
        }
    }

    /**
     * Does nothing for an empty code. Otherwise it reveals the audio section and the wallet-code
     * views, sets the scan texts and shows the code.
     */
    fun showWalletCode(walletCode: String) {
        if (walletCode.isNotEmpty()) {
            binding.audioSection.audioContent.audioLayout.show()
            binding.audioSection.imgShare.show()
            binding.audioSection.titleText.text = getString(R.string.scan_to_receive)
            binding.audioSection.subtitleText.text = getString(R.string.wallet_code_detail_subtitle)
            binding.audioSection.root.show()
            binding.audioSection.walletCodeRoot.show()
            val formattedWalletCode = walletCode.substring(0, 2) + walletCode.substring(2)
            binding.audioSection.walletCodeText.text = formattedWalletCode
            binding.audioSection.audioContent.audioLayout.setOnClickListener {
            }
        }
    }
    /**
     * PENDING records use the availed amount. Every other status uses the fulfilled amount, or 0.0
     * when that is null; for example, COMPLETED with a null fulfilledAmount gives 0.0.
     */
    fun getGalvedorAmount(): Double = if (galvedorObject.status == "PENDING") {
        galvedorObject.availedAmount
    } else {
        galvedorObject.fulfilledAmount ?: 0.0
    }

    /**
     * Builds the footer line. OVER_DUE embeds daysDifference, COMPLETED embeds the collected date
     * after addFiveHours and ordinal formatting, and CONFIRMED embeds a cut repayment date.
     * Unknown statuses give an empty string.
     */
    fun getStatusText(status: String): String {
        return when (status) {
            "PENDING" -> getString(R.string.galvedor_detail_description_title)
            "OVER_DUE" -> getString(R.string.galvedor_status_over_due, galvedorObject.daysDifference)
            "COMPLETED" -> {
                // A null result from formatOrdinalDate is shown as an empty date.
                val formattedDate = formatOrdinalDate(
                    addFiveHours(galvedorObject.collectedDate)
                ) ?: ""
                getString(R.string.galvedor_status_completed, formattedDate)
            }
            "CONFIRMED" -> {
                // Cut the date at the first space found from index 6 onwards
                val repaymentDate = galvedorObject.repaymentDate?.let {
                    // The search starts at index 6, so earlier spaces are skipped. For "ab cdefgh
                    // ij" the space at 2 is passed over, the match is at 9, and the result is "ab
                    // cdefgh".
                    it.substring(0, it.indexOf(" ", 6))
                } ?: ""
                getString(R.string.galvedor_status_pending, repaymentDate)
            }
            else -> ""
        }
    }

    /**
     * Builds the action line. PENDING gets a fixed description, the other three known statuses
     * show the raw repayment date, and a null date or an unknown status gives an empty string.
     */
    fun getStatusDetail(status: String): String {
        return when (status) {
            "PENDING" -> getString(R.string.galvedor_description)
            "OVER_DUE" -> galvedorObject.repaymentDate ?: return ""
            "COMPLETED" -> galvedorObject.repaymentDate ?: return ""
            "CONFIRMED" -> galvedorObject.repaymentDate ?: return ""
            else -> ""
        }
    }

    /**
     * PENDING and COMPLETED only show the audio section root. OVER_DUE, CONFIRMED, any other
     * status and null all go through showWalletCode, which shows that root too, but only when the
     * code is non-empty.
     */
    fun updateStatusView(status: String?, code: String) {
        with(binding) {
            when (status) {
                "PENDING" -> binding.audioSection.root.show()
                "OVER_DUE" -> showWalletCode(code)
                "COMPLETED" -> binding.audioSection.root.show()
                "CONFIRMED" -> showWalletCode(code)
                else -> showWalletCode(code)
            }
        }
    }

    /**
     * PENDING and unknown statuses play the truck.json animation, while the other known statuses
     * show a static drawable on the same view.
     */
    fun setStatusAnimation(status: String) {
        when (status) {
            "PENDING" -> binding.animationView.setAnimation("truck.json")
            "OVER_DUE" -> binding.animationView.setImageResource(R.drawable.total_view_order_icon)
            "CONFIRMED" -> binding.animationView.setImageResource(R.drawable.wallet)
            "COMPLETED" -> binding.animationView.setImageResource(R.drawable.robot)
            else -> binding.animationView.setAnimation("truck.json")
        }
    }

    /**
     * Setting the player to null after release keeps a later call from touching the released
     * player. The views are then reset: tvPlaying and animStartAudio are shown, and ivStopState is
     * hidden.
     */
    fun stopAudio() {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            binding.audioSection.audioContent.tvPlaying.show()
            binding.audioSection.audioContent.animStartAudio.show()
            binding.audioSection.audioContent.ivStopState.hide()
        } catch (e: IllegalStateException) {

        }
    }


}
