/*
 * Shows a dialog built from a parcelable Builder passed in fragment arguments. The factory stores
 * the Builder under a fixed key and clears the click callbacks. onCreateView then reads the
 * Builder back, and onViewCreated binds the text, buttons, images and cancelability. The callbacks
 * live in the companion object, so every instance shares them. They must be set after newInstance,
 * because newInstance resets them.
 */
package bazaar.tech.com.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import bazaar.tech.com.R

import base.BaseDialogFragment

import databinding.DialogBazaarValidationBinding

import androidx.appcompat.content.res.AppCompatResources
import app.util.show

import kotlinx.parcelize.Parcelize

class BazaarValidationDialog : BaseDialogFragment() {
    /**
     * A null imageResId, negativeButtonText or buttonDrawableResId leaves that view as the layout
     * defines it. Only non-null values show or restyle anything.
     */
    @Parcelize
    data class Builder(
        val imageResId: Int? = R.drawable.invalidate_order_image,
        val title: String,
        val message: String,
        val positiveButtonText: String,
        val negativeButtonText: String? = null,
        val buttonDrawableResId: Int? = null,
        val isCancelable: Boolean = true
    ) : Parcelable

    lateinit var builder: Builder
    /**
     * Inflated once per fragment instance from the fragment's own layoutInflater, not from the
     * inflater passed to onCreateView.
     */
    private val binding: DialogBazaarValidationBinding by lazy {
        DialogBazaarValidationBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            // If the arguments lack a Builder, builder stays uninitialized and onViewCreated
            // throws on its first access.
            builder = it.getParcelable(ARGS_INFO)
                ?: return@let
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = builder.isCancelable

        binding.titleText.text = builder.title

        binding.messageText.text = builder.message

        binding.positiveDialogButton.text = builder.positiveButtonText

        builder.negativeButtonText?.let {
            binding.negativeDialogButton.show()
            binding.negativeDialogButton.text = it
        }

        builder.imageResId?.let { resource ->
            binding.validationImage.visibility = View.VISIBLE
            binding.validationImage.background = AppCompatResources.getDrawable(requireContext(), resource)
        }

        builder.buttonDrawableResId?.let { resource ->
            binding.positiveDialogButton.background = AppCompatResources.getDrawable(requireContext(), resource)
        }

        // Each button dismisses the dialog before running its callback. The callback is read at
        // click time, so whatever is stored in the companion object then is what runs.
        binding.positiveDialogButton.setOnClickListener { dismiss(); positiveAction?.invoke() }
        binding.negativeDialogButton.setOnClickListener { dismiss(); negativeAction?.invoke() }
    }

    companion object {
        private const val ARGS_INFO = "arg_validation_data"

        var positiveAction: (() -> Unit)? = null
        var negativeAction: (() -> Unit)? = null
    }

    object BazaarValidationDialogFactory {
        fun newInstance(builder: Builder): BazaarValidationDialog {
            val bundle = Bundle()
            // Callbacks assigned before this call are discarded here.
            positiveAction = null
            negativeAction = null
            bundle.putParcelable(ARGS_INFO, builder)
            return BazaarValidationDialog().apply { arguments = bundle }
        }
    }
}
