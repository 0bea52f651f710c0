/*
 * Binds a string to one of five one-argument calls behind Function0; each invoke hands the stored
 * string to the call chosen by the selector and returns that call's result.
 */
package app.dispatch;

import app.f6_2;
import app.q9_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.BrazeWebViewClient;

import kotlin.jvm.functions.Function0;

public final class StringSupplierI implements Function0 {
    public final int selector;
    public final String argument;


	public StringSupplierI(String argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }


	@Override
	public final Object invoke() {
        int selector = this.selector;
        String argument = this.argument;
        switch (selector) {
            case 0:
                return ((BrazeGeofenceManager.Companion) null).g(argument);
            case 1:
                return com.braze.support.d_2.a(argument);
            case 2:
                return f6_2.a(argument);
            case 3:
                return q9_2.a(argument);
            // Selector 4 and any value outside 0 to 3 pass the string to BrazeWebViewClient.e.
            default:
                return BrazeWebViewClient.e(argument);
        }
	}
}
