/*
 * Small View helpers: a text-change callback, a drawable placed by layout direction, helper-text
 * error styling for TextInputLayout, and two-stage back handling for BusinessCardFragment.
 */
package bazaar.tech.library.businesscards.utils

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat

import bazaar.tech.library.businesscards.R
import bazaar.tech.library.businesscards.view.BusinessCardFragment

import com.google.android.material.textfield.TextInputLayout

fun EditText.addOnTextChangeUpdate(action: (String, Int) -> Unit) {
	this.addTextChangedListener(object : TextWatcher {
		override fun afterTextChanged(s: Editable?) {
			s.toString().also {
				val trimText = it.trim()
				// Passes the trimmed text but the untrimmed length. For "ab " that means "ab" and
				// 3.
				action.invoke(trimText, it.length)
			}
		}

		override fun beforeTextChanged(
			sequence: CharSequence?,
			start: Int,
			count: Int,
			after: Int,
		) {

		}

		override fun onTextChanged(
			sequence: CharSequence?,
			start: Int,
			before: Int,
			count: Int,
		) {

		}

	})
}

/**
 * Places the drawable at the leading side: left in LTR, right otherwise, so it sits at the start
 * in RTL layouts.
 */
fun TextView.setLeftDrawable(drawableRes: Int) {
	val layoutDirection = resources.configuration.layoutDirection
	if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
		setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
	} else {
		setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
	}

}

fun TextInputLayout.clearErrorText(editText: EditText) {
	this.isHelperTextEnabled = false
	// Undoes setErrorText by hiding the helper text and putting back the normal tint.
	editText.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.edit_text_color_selector, null))
}

fun TextInputLayout.setErrorText(error: String, editText: EditText) {
	this.helperText = error
	editText.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.colorNegative, null))
}

/**
 * Tied to viewLifecycleOwner, so the callback is removed when the fragment's view is destroyed.
 * Until the fragment sets its back-pressed flag, each press runs action. After that, the next
 * press resets the flag, disables this callback and calls onBackPressed again. Disabling comes
 * first so that call goes to the next handler instead of coming back here.
 */
internal fun BusinessCardFragment.onBackPressAction(action: () -> Unit) {
	requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
		object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				if (!isAlreadyBackPressed()) {
					action.invoke()
				} else {
					setAlreadyBackPressed(false)
					isEnabled = false
					requireActivity().onBackPressed()
				}
			}
		})
}
