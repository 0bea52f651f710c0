/*
 * Turns a colour resource id into a colour through the view's own context, then sets it as the
 * view's background.
 */
package app.view

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.setBackgroundColorRes(@ColorRes colorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}
