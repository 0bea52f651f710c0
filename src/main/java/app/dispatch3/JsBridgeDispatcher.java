/*
 * Holds two strings and a selector and, when called, passes both strings to one of two static
 * helpers, returning that helper's result. Selector 0 uses z0_2.r. Any other selector uses
 * UserJavascriptInterfaceBase.v.
 */
package app.dispatch3;

import app.z0_2;

import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class JsBridgeDispatcher implements Function0 {

    public final int selector;
    public final String first;
    public final String second;

    /**
     * The two strings come first and the selector last, and the strings keep their order when
     * forwarded.
     */
    public JsBridgeDispatcher(String first, String second, int now) {
        this.selector = now;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return z0_2.r(this.first, this.second);
            default: {
                // Both strings are passed on in their stored order, first then second.
                String outputDirectory = this.first;
                String directory = this.second;
                Object sGeofenceTransitionReceiver = UserJavascriptInterfaceBase.v(outputDirectory, directory);
                return sGeofenceTransitionReceiver;
            }
        }
    }
}
