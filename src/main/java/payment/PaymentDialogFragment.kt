package payment

import androidx.fragment.app.DialogFragment

/** The payment dialog of a verified user; its arguments carry the payment to make. */
class PaymentDialogFragment : DialogFragment()
