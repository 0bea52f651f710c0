/*
 * Holds a selector, a string and an object, and on invoke makes one of two calls with them,
 * casting the object to the type that call takes.
 */
package app.dispatch;

import app.z0_2;

import com.braze.enums.GeofenceTransitionType;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class MixedSupplierE implements Function0 {
    public final int selector;
    public final String argument;
    public final Object extra;


	public MixedSupplierE(int selector, String argument, Object extra) {
        this.selector = selector;
        this.argument = argument;
        this.extra = extra;
    }


	@Override
	public final Object invoke() {
        // A nonzero selector needs extra to be a String and a zero selector needs a
        // GeofenceTransitionType; any other type makes the cast throw ClassCastException.
        return this.selector != 0 ? z0_2.l(this.argument, (String) this.extra) : BrazeGeofenceManager.D(this.argument, (GeofenceTransitionType) this.extra);
    }
}
