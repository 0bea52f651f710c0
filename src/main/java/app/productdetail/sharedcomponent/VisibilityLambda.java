package app.productdetail.sharedcomponent;

import t0.n0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs a captured callback when an event arrives, but only if a visibility state read at that
 * moment is false and a flag captured at construction is true.
 */
public final class VisibilityLambda implements Function1 {
    public final Function0 $onFeaturePresent;
    public final boolean $transient;
    public final n0_2 $visible$delegate;

    public VisibilityLambda(boolean isTransient, Function0 onFeaturePresent, n0_2 visibleDelegate) {
        this.$transient = isTransient;
        this.$onFeaturePresent = onFeaturePresent;
        this.$visible$delegate = visibleDelegate;
    }

    @Override
    public final Object invoke(Object event) {
        // Fires the callback only while not visible.
        if (!((Boolean) this.$visible$delegate.getValue()).booleanValue() && this.$transient) {
            this.$onFeaturePresent.invoke();
        }
        // Always returns Unit, whether or not the callback ran.
        return Unit.INSTANCE;
    }
}
