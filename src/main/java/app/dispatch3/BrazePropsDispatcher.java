/*
 * Acts as a no-argument callback with two branches. Selector 0 passes a String and Braze
 * properties to a static helper. Any other selector passes an Activity and a Braze instance to
 * Braze.b0. Either way, it returns the helper's result unchanged.
 */
package app.dispatch3;

import android.app.Activity;

import app.z0_2;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class BrazePropsDispatcher implements Function0 {

    public final int selector;
    public final Object first;
    public final Object second;

    public BrazePropsDispatcher(int now, Object context, Object substitutions) {
        this.selector = now;
        this.first = context;
        this.second = substitutions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return z0_2.b((String) this.first, (BrazeProperties) this.second);
            // Any selector other than 0 expects first to be an Activity and second to be a Braze
            // instance.
            default: {
                Activity activity = (Activity) this.first;
                Braze appboy = (Braze) this.second;
                return Braze.b0(activity, appboy);
            }
        }
    }
}
