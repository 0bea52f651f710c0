/*
 * A button that shows a HelplineState.Content. bindState first resets the view through ViewHelper,
 * then sets a support icon on the left, the state's text, a fixed background and white text. Last,
 * it attaches a HelplineClickListener built from the same state.
 */
package bazaar.tech.com.common.helpline.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import bazaar.tech.com.R
import helplinelistener.HelplineClickListener
import helplinemodel.HelplineState
import viewutils.ViewHelper

internal class HelplineButton(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs) {

    fun bindState(state: HelplineState.Content) {
        ViewHelper.reset(this)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_support, defaultValue, defaultValue,
            defaultValue)
        text = state.text
        background = ContextCompat.getDrawable(context, R.drawable.bg_cash_discount_helpline_button)
        setTextColor(Color.WHITE)
        setOnClickListener(HelplineClickListener(state))
    }

    companion object {
        /**
         * A drawable resource id of 0 means no drawable, so only the left icon is shown.
         */
        private const val defaultValue = 0
    }
}
