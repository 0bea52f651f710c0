package app.ui5

import app.injection.OtpLambda
import strings.StringUtils2

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(val listener: OtpLambda) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Runs on every edit. A null charSequence turns into the text "null" through Kotlin's
     * toString().
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val term = StringUtils2.trim(charSequence.toString()).toString()
        // The length is taken from the trimmed term, not from the raw text.
        val length = StringUtils2.trim(charSequence.toString()).toString().length
        listener.invoke(term, length)
    }
    override fun afterTextChanged(s: Editable?) {}
}
