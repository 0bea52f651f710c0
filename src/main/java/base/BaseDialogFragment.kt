package base

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's View-system dialogs (validation and general message dialogs).
 */
abstract class BaseDialogFragment : DialogFragment()
