/*
 * Stateless helpers for views: HTML text building and parsing, visibility and tint changes,
 * keyboard show and hide, and toast messages through ToastHelper.
 */
package app.ui5

import app.tabbar.ToastHelper

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

import java.util.Locale

object ViewUtils {
    fun buildColoredHtml(b: androidx.fragment.app.Fragment, number: String, label: String?): String {
        // Every "#ff" becomes "#", so a value such as "#ff112233" turns into "#112233" for the
        // font tag.
        val textColor = b.getResources().getString(2131099738).replace("#ff", "#")
        // The label comes before the number, each surrounded by spaces inside the font element.
        return String.Companion.format(
            Locale.getDefault(),
            "<font color=%s> %s  %s </font>",
            *arrayOf<Any?>(textColor, label, number)
        )
    }

    fun fromHtmlCompat(html: String?): Spanned {
        // API 24 and later need an explicit mode flag; older versions use the one-argument
        // overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(html)
    }

    fun hideKeyboard(view: View) {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        val inputMethodManager = view.getContext()
            .getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    fun hide(view: View) {
        view.setVisibility(View.GONE)
    }

    fun show(view: View) {
        view.setVisibility(View.VISIBLE)
    }

    fun setVisible(view: View, visible: Boolean) {
        view.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun setBackgroundTint(color: Int, view: View) {
        view.setBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), color))
    }

    fun showKeyboard(editText: View) {
        // The keyboard is requested only when the view actually took focus.
        if (editText.requestFocus()) {
            val inputMethodManager =
                editText.getContext().getSystemService("input_method") as InputMethodManager
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun showSnackbar(parent: View, context: Context?, message: String) {
        // Integer arithmetic: at densityDpi 320, 92 * 320 / 160 = 184 pixels. A null context gives
        // offset 0 and shows nothing.
        val applicationContext = context?.getApplicationContext()
        // 92dp convertidos em píxeis
        val yOffset =
            if (applicationContext != null) (92 * applicationContext.getResources()
                .getDisplayMetrics().densityDpi) / 160 else 0
        if (context != null) {
            // parent must be a ViewGroup, or the cast throws.
            ToastHelper.getInstance(context, parent as ViewGroup)
                ?.showToast(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, message, yOffset)
        }
    }

    /**
     * Shows the message centred with no offset and returns the helper. The result is null when
     * context is null or getInstance returns null.
     */
    fun makeSnackbar(parent: View, context: Context?, message: String): ToastHelper? {
        var toastHelper: ToastHelper? = null
        if (context != null) {
            toastHelper = ToastHelper.getInstance(context, parent as ViewGroup)
            toastHelper?.showToast(Gravity.CENTER, 0, message, 0)
        }
        return toastHelper
    }
}
