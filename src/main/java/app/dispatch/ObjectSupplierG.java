/*
 * Binds one object to one of five one-argument operations and defers it behind Function0; invoke
 * casts the stored object to the type the selected branch needs and returns that branch's result.
 */
package app.dispatch;

import android.app.Activity;

import app.b7_2;
import app.ib_2;
import app.md_2;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

import state.FloatState;

public final class ObjectSupplierG implements Function0 {
    public final int selector;
    public final Object argument;


	/**
	 * The argument comes first and the selector second, the reverse of the field order.
	 */
	public ObjectSupplierG(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }


	@Override
	public final Object invoke() {
        int selector = this.selector;
        Object argument = this.argument;
        switch (selector) {
            case 0:
                return BrazeGeofenceManager.r((BrazeGeofenceManager) argument);
            case 1:
                return b7_2.a((ib_2) argument);
            case 2:
                return md_2.a((md_2) argument);
            case 3:
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.a0((Activity) argument);
            // Any selector outside 0 to 3 treats argument as a FloatState and reads its value at
            // invoke time, so the result tracks later changes to that state and is boxed as a
            // Float.
            default:
                return Float.valueOf(((Number) ((FloatState) argument).getValue()).floatValue());
        }
	}
}
