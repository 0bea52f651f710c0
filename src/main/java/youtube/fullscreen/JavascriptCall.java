/*
 * Runs a JavaScript function in the given InsertItemsCallable by loading a javascript: URL built
 * from the function name and its argument list.
 */
package youtube.fullscreen;

import bp.v_2;

import java.util.ArrayList;

public final class JavascriptCall implements Runnable {
    public final InsertItemsCallable webView;
    public final String functionName;
    public final ArrayList args;

    public JavascriptCall(InsertItemsCallable webView, String functionName, ArrayList args) {
        this.webView = webView;
        this.functionName = functionName;
        this.args = args;
    }

    @Override
    public final void run() {
        // The argument list goes through v_2.a0 with "," as its separator and is placed between
        // the parentheses unchanged, so each argument must already be valid JavaScript source.
        this.webView.loadUrl("javascript:" + this.functionName + "(" + v_2.a0(this.args, ",", null, null, null, 62) + ")");
    }
}
