/*
 * Binds a string to one of three one-argument calls behind Function0; invoke forwards the stored
 * string to the call the selector names and returns the result.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class StringSupplierH implements Function0 {
    public final int selector;
    public final String argument;


	public StringSupplierH(String argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }


	@Override
	public final Object invoke() {
        int selector = this.selector;
        String argument = this.argument;
        switch (selector) {
            case 0:
                return ((BrazeGeofenceManager.Companion) null).e(argument);
            case 1:
                return Braze.X0(argument);
            // Selector 2 and any value outside 0 and 1 go to DefaultBrazeImageLoader.j.
            default:
                return DefaultBrazeImageLoader.j(argument);
        }
	}
}
