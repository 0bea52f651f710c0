/*
 * Runnable that calls the static DefaultInAppMessageViewWrapper.k with no arguments.
 */
package braze.inapp;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class InAppViewRunnable implements Runnable {
    @Override
    public final void run() {
        DefaultInAppMessageViewWrapper.k();
    }
}
