/*
 * Defers one of four actions on an untyped target, picked by the stored selector when invoke()
 * runs. Selector 0 passes a p1_2 to its own static helper, 1 parses a Uri through
 * BrazeActionParser, and 2 runs a stored callback and returns Unit. Any other value hands an
 * action receiver to its static e method; each non-Unit result is returned as is.
 */
package app.dispatch3;

import android.net.Uri;

import app.p1_2;

import com.braze.location.BrazeActionReceiver;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UriDispatchFunction0 implements Function0 {
    public final int selector;
    public final Object target;

    public UriDispatchFunction0(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return p1_2.a((p1_2) this.target);
            case 1:
                // The target must be an android.net.Uri here, or the cast throws
                // ClassCastException.
                return BrazeActionParser.g((Uri) this.target);
            case 2:
                {
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                }
            default:
                return BrazeActionReceiver.ActionReceiver.e((BrazeActionReceiver.ActionReceiver) this.target);
        }
    }
}
