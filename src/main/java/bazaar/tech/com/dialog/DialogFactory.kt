/*
 * Builds the payment-confirmation, payment-failure and app-update dialogs, each by filling a
 * Builder with string resources, storing the given callback as the dialog's shared positive
 * callback, clearing the negative one and putting the Builder in the arguments bundle. Because
 * those callbacks are static, a later call to any of these methods replaces the callback of a
 * dialog created earlier.
 */
package bazaar.tech.com.dialog

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import bazaar.tech.com.R
import javax.inject.Inject

class DialogFactory @Inject constructor(val resources: Resources?, val context: Context) {
    /**
     * No negative text is given, so the negative button is hidden, and with isDismissibleOnAction
     * false the dialog stays open after the pay tap until the callback or caller dismisses it.
     */
    fun createConfirmDialog(positiveCallback: (() -> Unit)?): BazaarGeneralDialog {
        val data = BazaarGeneralDialog.Builder(
            title = context.getString(R.string.confirm_payment),
            message = context.getString(R.string.ask_payment_confirmation),
            positiveButtonText = context.getString(R.string.yes_pay),
            buttonDrawableResId = R.drawable.button_bg_green_filled,
            isCancelable = false,
            isDismissibleOnAction = false
        )
        // Cleared so that a negative handler left by an earlier dialog cannot run from this one.
        BazaarGeneralDialog.negativeCallback = null
        BazaarGeneralDialog.positiveCallback = positiveCallback
        // The key must match the one BazaarGeneralDialog reads in onCreateView, or its builder is
        // never set.
        val bundle = Bundle()
        bundle.putParcelable("arg_generic_data", data)
        val dialog = BazaarGeneralDialog()
        dialog.arguments = bundle
        return dialog
    }
    /**
     * Keeps the default isDismissibleOnAction of true, so the OK tap runs the callback and then
     * closes the dialog.
     */
    fun createErrorDialog(positiveCallback: (() -> Unit)?): BazaarGeneralDialog {
        val data = BazaarGeneralDialog.Builder(
            title = context.getString(R.string.payment_failed),
            message = context.getString(R.string.check_payment_details),
            positiveButtonText = context.getString(R.string.ok),
            buttonDrawableResId = R.drawable.button_bg_green_filled,
            isCancelable = false
        )
        BazaarGeneralDialog.negativeCallback = null
        BazaarGeneralDialog.positiveCallback = positiveCallback
        val bundle = Bundle()
        bundle.putParcelable("arg_generic_data", data)
        val dialog = BazaarGeneralDialog()
        dialog.arguments = bundle
        return dialog
    }
    fun create(onUpdateClick: (() -> Unit)?): BazaarGeneralDialog {
        // The in-app update prompt: one button that takes the user to the store listing.
        val data = BazaarGeneralDialog.Builder(
            title = context.getString(R.string.update_app_title),
            message = context.getString(R.string.update_app_message),
            positiveButtonText = context.getString(R.string.update_app_button),
            buttonDrawableResId = R.drawable.button_bg_green_filled,
            isCancelable = false
        )
        BazaarGeneralDialog.negativeCallback = null
        BazaarGeneralDialog.positiveCallback = onUpdateClick
        val bundle = Bundle()
        bundle.putParcelable("arg_generic_data", data)
        val dialog = BazaarGeneralDialog()
        dialog.arguments = bundle
        return dialog
    }
}
