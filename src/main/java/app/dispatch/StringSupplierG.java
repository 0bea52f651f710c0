/*
 * Binds a string to one of four one-argument calls behind Function0; invoke passes the stored
 * string to the call chosen by the selector and returns its result.
 */
package app.dispatch;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

public final class StringSupplierG implements Function0 {
    public final int selector;
    public final String argument;


	public StringSupplierG(String argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }


	@Override
	public final Object invoke() {
        int selector = this.selector;
        String argument = this.argument;
        switch (selector) {
            case 0:
                return ((BrazeGeofenceManager.Companion) null).d(argument);
            case 1:
                return BrazeLogger.c(argument);
            case 2:
                return com.braze.support.c_2.a(argument);
            // Selector 3 and any value outside 0 to 2 pass the string to
            // DefaultBrazeImageLoader.i.
            default:
                return DefaultBrazeImageLoader.i(argument);
        }
	}
}
