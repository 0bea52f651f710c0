/*
 * Shows a six-box code entry built over a single edit text, which holds the real input while the
 * six digit text views only mirror it. The text watcher added in init routes edits to
 * updateDigitBoxes. That method copies each typed character into its box and outlines the next
 * empty box. Once six characters are present, it hides the keyboard and invokes completeAction.
 * Tapping the inflated root refreshes the boxes and opens the keyboard on the edit text. The text
 * property reads and writes that same edit text.
 */
package bazaar.tech.com.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import actions.DelayedAction
import app.databinding.OtpViewBinding
import app.di5.ThemeAttrIds
import app.ui5.SearchTextWatcher
import app.ui5.ViewUtils
import app.util.disableTextSelection

/**
 * The click handler is registered only on the inflated root view, and onClick ignores clicks from
 * any other view id.
 */
class OtpView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), View.OnClickListener {

    private val binding: OtpViewBinding
    /**
     * Invoked from the six-character branch of updateDigitBoxes. While it is null, reaching six
     * characters neither hides the keyboard nor runs anything.
     */
    var completeAction: (() -> Unit)? = null

    /**
     * The edit text is the only stored value, and the digit boxes are always derived from it.
     */
    var text: String
        get() = binding.editTextPin.text.toString()
        set(data) {
            val editText = binding.editTextPin
            // Writing through the edit text lets its text watcher redraw the boxes, so callers
            // never touch the boxes directly.
            editText.setText(data)
        }

    init {
        // The view is inflated without attaching and then added by hand. The binding is bound to
        // this view, so binding.root is the view that gets the click listener.
        val view = LayoutInflater.from(context).inflate(R.layout.views_otp, this, false)
        addView(view)

        binding = OtpViewBinding.bind(view)

        val typedArray = context.obtainStyledAttributes(attrs, ThemeAttrIds.otpView)
    
        if (typedArray != null) {
            typedArray.recycle()
        }

        // Starts with empty text, which takes the else branch and outlines box 1.
        updateDigitBoxes()
    
        val editText = binding.editTextPin
        editText.post(DelayedAction(this, 1))

        // The second argument of the lambda is ignored, and the boxes are always recomputed from
        // the full current text.
        editText.addTextChangedListener(SearchTextWatcher { _, _ -> updateDigitBoxes() })

        editText.disableTextSelection()

        view.setOnClickListener(this)
    }

    fun clear() {
        // Clearing the editable may already refresh the boxes through the watcher. The boxes are
        // still blanked one by one, because updateDigitBoxes only empties the box after the last
        // digit.
        binding.editTextPin.text.clear()
        binding.textDigit1.setText("")
        binding.textDigit2.setText("")
        binding.textDigit3.setText("")
        binding.textDigit4.setText("")
        binding.textDigit5.setText("")
        binding.textDigit6.setText("")
        updateDigitBoxes()
    }

    /**
     * Every box is first reset to sh_combo_box, then the box after the last typed digit gets
     * sh_extra_box. Example: text "42" puts 4 and 2 in boxes 1 and 2 and clears and highlights box
     * 3. Boxes beyond that one are not cleared here, which clear does. A length above six matches
     * no branch and leaves the boxes unchanged.
     */
    fun updateDigitBoxes() {
        binding.textDigit1.setBackgroundResource(R.drawable.sh_combo_box)
        binding.textDigit2.setBackgroundResource(R.drawable.sh_combo_box)
        binding.textDigit3.setBackgroundResource(R.drawable.sh_combo_box)
        binding.textDigit4.setBackgroundResource(R.drawable.sh_combo_box)
        binding.textDigit5.setBackgroundResource(R.drawable.sh_combo_box)
        binding.textDigit6.setBackgroundResource(R.drawable.sh_combo_box)
        val otp = text
        val length = otp.length
        if (length != 0) {
            when (length) {
                1 -> {
                    binding.textDigit1.text = otp[0].toString()
                    binding.textDigit2.setText("")
                    binding.textDigit2.setBackgroundResource(R.drawable.sh_extra_box)
                }

                2 -> {
                    binding.textDigit1.text = otp[0].toString()
                    binding.textDigit2.text = otp[1].toString()
                    binding.textDigit3.setText("")
                    binding.textDigit3.setBackgroundResource(R.drawable.sh_extra_box)
                }

                3 -> {
                    binding.textDigit1.text = otp[0].toString()
                    binding.textDigit2.text = otp[1].toString()
                    binding.textDigit3.text = otp[2].toString()
                    binding.textDigit4.setText("")
                    binding.textDigit4.setBackgroundResource(R.drawable.sh_extra_box)
                }

                4 -> {
                    binding.textDigit1.text = otp[0].toString()
                    binding.textDigit2.text = otp[1].toString()
                    binding.textDigit3.text = otp[2].toString()
                    binding.textDigit4.text = otp[3].toString()
                    binding.textDigit5.setText("")
                    binding.textDigit5.setBackgroundResource(R.drawable.sh_extra_box)
                }

                5 -> {
                    binding.textDigit1.text = otp[0].toString()
                    binding.textDigit2.text = otp[1].toString()
                    binding.textDigit3.text = otp[2].toString()
                    binding.textDigit4.text = otp[3].toString()
                    binding.textDigit5.text = otp[4].toString()
                    binding.textDigit6.setText("")
                    binding.textDigit6.setBackgroundResource(R.drawable.sh_extra_box)
                }

                6 -> {
                    binding.textDigit1.text = otp[0].toString()
                    binding.textDigit2.text = otp[1].toString()
                    binding.textDigit3.text = otp[2].toString()
                    binding.textDigit4.text = otp[3].toString()
                    binding.textDigit5.text = otp[4].toString()
                    binding.textDigit6.text = otp[5].toString()

                    // This runs on every call that sees six characters, so completeAction can fire
                    // more than once. The keyboard is hidden
                    // only when an action is set.
                    val action: (() -> Unit)? = completeAction
                    if (action != null) {
                        val editText = binding.editTextPin
                        ViewUtils.hideKeyboard(editText)

                        action.invoke()
                    }
                }

            }
        } else {
            // With no text, only box 1 is emptied and outlined. Deleting one character at a time
            // has already emptied the later boxes on the way down.
            binding.textDigit1.setBackgroundResource(R.drawable.sh_extra_box)
            binding.textDigit1.setText("")
        }
    }

    override fun onClick(v: View?) {
        val otpContainer = v?.id
        if (otpContainer == null || otpContainer != binding.root.id) return

        // At six characters this call is skipped, because updateDigitBoxes would invoke
        // completeAction again. Below six it restores the outline on the next empty box.
        if (text.length != 6) updateDigitBoxes()

        val editText = binding.editTextPin
        ViewUtils.showKeyboard(editText)
    }

    companion object {
        const val INDEX = 0
    }
}
