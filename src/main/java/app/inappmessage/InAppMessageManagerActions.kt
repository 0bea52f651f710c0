/*
 * Provides static handlers for the in-app message manager callbacks; each one ignores every
 * argument and never calls the listener it receives. The notification callbacks do nothing and the
 * Boolean ones return false. The two deprecated callbacks that take a closer throw
 * BrazeFunctionNotImplemented on every call.
 */
package app.inappmessage

import android.view.View
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.support.BrazeFunctionNotImplemented
import com.braze.ui.inappmessage.InAppMessageCloser
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

object InAppMessageManagerActions {
    @JvmStatic
    fun onMessageReceived(
        listener: IInAppMessageManagerListener?,
        inAppMessage: IInAppMessage
    ) {
    }

    @JvmStatic
    fun onMessageViewCreated(
        listener: IInAppMessageManagerListener?,
        inAppMessageView: View,
        inAppMessage: IInAppMessage
    ) {
    }

    @JvmStatic
    fun onMessageViewDismissed(
        listener: IInAppMessageManagerListener?,
        inAppMessageView: View,
        inAppMessage: IInAppMessage
    ) {
    }

    @JvmStatic
    fun onMessageViewClosed(
        listener: IInAppMessageManagerListener?,
        inAppMessageView: View,
        inAppMessage: IInAppMessage
    ) {
    }

    /**
     * Returns false for every button, whatever message it belongs to.
     */
    @JvmStatic
    fun onMessageButtonClicked(
        listener: IInAppMessageManagerListener?,
        inAppMessage: IInAppMessage,
        button: MessageButton
    ): Boolean {
        return false
    }

    @Deprecated("Not implemented")
    @JvmStatic
    @Throws(BrazeFunctionNotImplemented::class)
    fun onMessageButtonClickedWithCloser(
        listener: IInAppMessageManagerListener?,
        inAppMessage: IInAppMessage,
        button: MessageButton,
        closer: InAppMessageCloser?
    ): Boolean {
        // Thrown without a constructor call, so the same object is thrown each time.
        throw BrazeFunctionNotImplemented
    }

    /**
     * Returns false for every message before it is shown.
     */
    @JvmStatic
    fun beforeMessageShown(
        listener: IInAppMessageManagerListener?,
        inAppMessage: IInAppMessage
    ): Boolean {
        return false
    }

    /**
     * Like the closer variant of the button handler, this throws on every call.
     */
    @Deprecated("Not implemented")
    @JvmStatic
    @Throws(BrazeFunctionNotImplemented::class)
    fun beforeMessageClosed(
        listener: IInAppMessageManagerListener?,
        inAppMessage: IInAppMessage,
        closer: InAppMessageCloser?
    ): Boolean {
        throw BrazeFunctionNotImplemented
    }

    /**
     * Does nothing when a message closes.
     */
    @JvmStatic
    fun onMessageClosed(
        listener: IInAppMessageManagerListener?,
        inAppMessage: IInAppMessage
    ) {
    }
}
