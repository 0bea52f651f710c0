/*
 * Gives Android views small helpers: highlighting a word in a TextView, loading an
 * identity-document image by id, toggling visibility, and showing a custom centred toast. The
 * toast helper shares one ToastManager instance across calls, reassigning its context and
 * container each time.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import coil.imageLoader
import coil.request.ImageRequest
import app.util10.TypefaceSpan
import app.ui.toast.ToastManager

/**
 * Only the first occurrence of word is styled; for text "Pay now" and word "now", start is 4 and
 * end is 7.
 */
fun TextView.highlightText(word: String, scale: Float, typeface: Typeface?) {
    val span = SpannableString(text)
    val start = text.indexOf(word)
    val end = word.length + start
    val color = ContextCompat.getColor(context, R.color.primary)
    // When word is absent, indexOf gives -1 and the text is left untouched, so no span is built on
    // a negative range.
    if (start != -1) {
        if (typeface != null) {
            span.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Scale multiplies the current text size, so 1.5f shows the word at one and a half times
        // the surrounding text.
        span.setSpan(RelativeSizeSpan(scale), start, end, 0)
        span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(span, TextView.BufferType.SPANNABLE)
    }
}

fun ImageView.loadNationalIdImage(nationalId: String?) {
    // A null id still sends a request, with an empty last path segment.
    val segment = nationalId ?: ""
    val url = "https://api.example/v1/edge/document/image/nationalid/$segment"
    val loader = context.imageLoader
    val builder = ImageRequest.Builder(context)
    builder.data(url)
    builder.target(this)
    val request = builder.build()
    // Enqueue is asynchronous: the image reaches this ImageView through the target once loading
    // finishes.
    loader.enqueue(request)
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * The receiver is cast to ViewGroup, so calling this on any other view throws; a null context
 * shows nothing.
 */
fun View.showToast(context: Context?, message: String) {
    if (context != null) {
        val group = this as ViewGroup
        val instance =
                synchronized(ToastManager) {
                    if (ToastManager.instance == null) {
                        val instance = ToastManager()
                        instance.context = context
                        instance.container = group
                        ToastManager.instance = instance
                    }
                    ToastManager.instance!!.context = context
                    ToastManager.instance!!.container = group
                    ToastManager.instance
                }

        if (instance != null) {
            val view =
                    LayoutInflater.from(instance.context)
                            .inflate(R.layout.custom_toast, instance.container, false)

            val textView = view.findViewById<TextView>(R.id.toast_text)
            textView.text = message
            // Each call replaces the stored Toast, so the manager keeps only the most recent one.
            instance.toast = Toast(instance.context)
            instance.toast?.setGravity(Gravity.CENTER, 0, 0)
            instance.toast?.setDuration(Toast.LENGTH_LONG)
            instance.toast?.setView(view)
            instance.toast?.show()
        }
    }
}
