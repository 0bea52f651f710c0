/*
 * Shows a general-purpose dialog whose title, message, buttons, icon and button styling come from
 * a parcelable Builder stored in the fragment arguments under arg_generic_data. onCreateView
 * inflates the layout and reads the Builder, then onViewCreated applies it to the views and wires
 * up the buttons. Button actions run through two callbacks kept in the companion object, so every
 * instance shares them, and they must be set before a button is tapped.
 */
package bazaar.tech.com.dialog

import androidx.core.content.ContextCompat
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import bazaar.tech.com.R
import databinding.DialogGeneralBinding
import base.BaseDialogFragment
import kotlinx.parcelize.Parcelize
import app.util.hide

class BazaarGeneralDialog : BaseDialogFragment() {

    lateinit var binding: DialogGeneralBinding
    /**
     * Set only in onCreateView from the arguments; without the arg_generic_data entry it stays
     * uninitialized and onViewCreated throws.
     */
    lateinit var builder: Builder

    companion object {
        /**
         * Static, so they are not part of the saved arguments, and whichever caller set them last
         * decides what any showing dialog does.
         */
        var negativeCallback: (() -> Unit)? = null
        var positiveCallback: (() -> Unit)? = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_general, null, false)
        arguments?.getParcelable<Builder>("arg_generic_data")?.let { builder = it }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(builder) {
            // The qualified receiver is needed because inside with(builder) the bare name
            // isCancelable resolves to the Builder's property, which is the value being copied.
            this@BazaarGeneralDialog.isCancelable = isCancelable
            binding.dialogTitle.text = title
            binding.dialogMessage.text = message
            // Only the negative button hides when its text is null or empty; the positive button
            // is always shown, even with null text.
            if (negativeButtonText.isNullOrEmpty()) {
                binding.dialogBtnNegative.hide()
            } else {
                binding.dialogBtnNegative.text = negativeButtonText
            }
            binding.dialogBtnPositive.text = positiveButtonText
            // NO_POSITION (-1) serves as the "no icon" marker, so the icon view keeps its layout
            // visibility unless a resource id is given.
            if (imgIcon != RecyclerView.NO_POSITION) {
                binding.dialogIcon.visibility = View.VISIBLE
                binding.dialogIcon.setImageResource(imgIcon)
            }

            buttonDrawableResId?.let {
                val drawable = requireContext().getDrawable(it)
                // In negative style the drawable goes to the negative button, while the positive
                // button loses its background and turns error-coloured; otherwise only the
                // positive background changes.
                if (isButtonDrawableNegative) {
                    binding.dialogBtnNegative.background = drawable
                    binding.dialogBtnNegative.setTextColor(
                        ContextCompat.getColor(requireContext().applicationContext, R.color.colorSecondaryOnSurface)
                    )
                    binding.dialogBtnPositive.background = null
                    binding.dialogBtnPositive.setTextColor(
                        ContextCompat.getColor(requireContext().applicationContext, R.color.colorError)
                    )
                } else {
                    binding.dialogBtnPositive.background = drawable
                }
            }
            binding.dialogBtnNegative.setOnClickListener {
                negativeCallback?.invoke()
                dismiss()
            }
            // Unlike the negative button, which always dismisses, this one stays open when
            // isDismissibleOnAction is false, leaving the callback to close the dialog.
            binding.dialogBtnPositive.setOnClickListener {
                positiveCallback?.invoke()
                if (builder.isDismissibleOnAction) dismiss()
            }
        }
    }

    @Parcelize
    data class Builder(
            var title: String? = null,
            var message: String? = null,
            var negativeButtonText: String? = null,
            var positiveButtonText: String? = null,
            var buttonDrawableResId: Int? = null,
            var isCancelable: Boolean = false,
            var imgIcon: Int = RecyclerView.NO_POSITION,
            var isButtonDrawableNegative: Boolean = false,
            var isDismissibleOnAction: Boolean = true,
    ) : Parcelable
}
