/*
 * Shows a long toast built from an inflated custom layout that carries the message, and cancels
 * this helper's previous toast first. One instance is shared: getInstance rebinds it to the
 * context and root view of every call, so showToast uses whichever were passed last.
 */
package app.tabbar

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

class ToastHelper {

    companion object {
        private var instance: ToastHelper? = null

        /**
         * Synchronized, so concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(context: Context, rootView: ViewGroup): ToastHelper {
            if (instance == null) {
                instance = ToastHelper()
                instance?.context = context
                instance?.rootView = rootView
            }
            instance!!.context = context
            instance!!.rootView = rootView
            return instance!!
        }
    }

    var toast: Toast? = null
    lateinit var context: Context
    lateinit var rootView: ViewGroup

    fun showToast(
        gravity: Int,
        xOffset: Int,
        message: String,
        yOffset: Int
    ) {
        try {
            val inflater = LayoutInflater.from(context)
            // attachToRoot is false: rootView only supplies layout params, and the toast displays
            // the view.
            val layout = inflater.inflate(R.layout.item_toast, rootView, false)

            val toastMessage: TextView = layout.findViewById(R.id.tvTitle)
            toastMessage.text = message

            // Cancelling the previous toast first stops new messages from waiting behind it.
            toast?.cancel()

            toast = Toast(context)
                .apply {
                    setGravity(gravity, xOffset, yOffset)
                }

            toast?.duration = Toast.LENGTH_LONG
            toast?.view = layout
            toast?.show()
        } catch (e: Exception) {
            Log.d("toast", e.message.toString())
        }
    }
}
