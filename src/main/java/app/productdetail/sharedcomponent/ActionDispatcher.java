/*
 * Bundles an integer kind with two untyped objects so that one no-argument callback class can
 * carry three unrelated actions. invoke switches on the kind and casts both objects to the types
 * that branch needs, so a mismatched object throws ClassCastException when the callback runs, not
 * when it is built. The second constructor always builds kind 1.
 */
package app.productdetail.sharedcomponent;

import android.content.Context;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final Object input;
    public final Object target;

    public ActionDispatcher(int kind, Object input, Object target) {
        this.kind = kind;
        this.input = input;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The kind selects which of the bundled actions runs.
        switch (this.kind) {
            case 0:
                // The vibration runs before the callback gets "INCREASE", so the feedback comes
                // first; the input must be a Context.
                CounterComponents.vibrateDevice((Context) this.input);
                ((Function1) this.target).invoke("INCREASE");
                return Unit.INSTANCE;
            case 1:
                return Braze.x((Braze) this.target, (Context) this.input);
            // Every kind other than 0 and 1 lands here, so kind 2 or kind 7 both need a String
            // input.
            default:
                return DefaultBrazeImageLoader.b((String) this.input, (DefaultBrazeImageLoader) this.target);
        }
    }

    public ActionDispatcher(Braze braze, Context context) {
        this.kind = 1;
        this.target = braze;
        this.input = context;
    }
}
