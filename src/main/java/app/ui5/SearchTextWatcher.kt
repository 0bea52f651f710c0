/*
 * Passes each text change to the listener as the trimmed text and its length; the before and after
 * hooks do nothing.
 */
package app.ui5

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(val listener: (String, Int) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // For example, "  ab " gives "ab" and 2; a null sequence becomes the text "null" through
        // toString.
        val term = charSequence.toString().trim()
        val length = charSequence.toString().trim().length
        listener.invoke(term, length)
    }
    override fun afterTextChanged(s: Editable?) {}
}
