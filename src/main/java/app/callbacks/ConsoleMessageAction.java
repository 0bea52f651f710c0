/*
 * Defers handling of one WebView console message. invoke passes the stored message to
 * BrazeWebViewActivity$createWebChromeClient$1.a when kind is 0, and to
 * InAppMessageHtmlBaseView$messageWebView$7.f for any other kind, returning that call's result.
 */
package app.callbacks;

import android.webkit.ConsoleMessage;

import com.braze.ui.BrazeWebViewActivity$createWebChromeClient$1;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

import kotlin.jvm.functions.Function0;

public final class ConsoleMessageAction implements Function0 {
    public final int kind;
    public final ConsoleMessage message;

    public ConsoleMessageAction(ConsoleMessage message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return BrazeWebViewActivity$createWebChromeClient$1.a(message);
            default: return InAppMessageHtmlBaseView$messageWebView$7.f(message);
        }
    }
}
