/*
 * Provides static no-op handlers for the HTML in-app message actions: every function ignores its
 * arguments, including the nullable listener, and does nothing else.
 */
package app.inappmessage

import android.os.Bundle
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener

object HtmlInAppMessageActions {
    /**
     * Fires no event and returns nothing.
     */
    @JvmStatic
    fun onCustomEventFired(
        listener: IHtmlInAppMessageActionListener?,
        inAppMessage: IInAppMessage,
        url: String,
        queryBundle: Bundle
    ) {
    }

    @JvmStatic
    fun onOtherUrlClicked(
        listener: IHtmlInAppMessageActionListener?,
        inAppMessage: IInAppMessage,
        url: String,
        queryBundle: Bundle
    ): Boolean {
        // Each URL handler returns false for every input.
        return false
    }

    @JvmStatic
    fun onNewsfeedClicked(
        listener: IHtmlInAppMessageActionListener?,
        inAppMessage: IInAppMessage,
        url: String,
        queryBundle: Bundle
    ): Boolean {
        return false
    }

    @JvmStatic
    fun onUrlClicked(
        listener: IHtmlInAppMessageActionListener?,
        inAppMessage: IInAppMessage,
        url: String,
        queryBundle: Bundle
    ): Boolean {
        return false
    }
}
