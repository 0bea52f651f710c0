/*
 * Wraps one object and serves three callback interfaces, casting the object to whatever each
 * method needs: a value provider for get, a curve-parameter holder for apply, a multi-action
 * handler for onSuccess. A method works only when the held object has that type; otherwise its
 * cast throws ClassCastException.
 */
package app.config2;

import app.bundle2.MultiActionHandler;
import providers.ValueProvider;
import supply.Suppliers;
import tasks.SuccessListener;

public final class PiecewiseFunction implements BrandsContinuation, Suppliers.ValueSupplier, SuccessListener {
    public final Object holder;

    public PiecewiseFunction(Object obj) {
        this.holder = obj;
    }

    @Override // supply.Suppliers.ValueSupplier
    public Object get() {
        return ((ValueProvider) this.holder).provide();
    }

    // Power segment at or above the threshold, linear segment below it.
    @Override // app.config2.BrandsContinuation
    public double apply(double d) {
        BundlesContinuation bundlesContinuation = (BundlesContinuation) this.holder;
        double pow;
        double threshold = bundlesContinuation.threshold;
        // The threshold itself takes the power branch; with threshold 0.5, slope 2 and
        // linearOffset 0, input 0.25 gives 0.5.
        if (d >= threshold) {
            pow = Math.pow((bundlesContinuation.scale * d) + bundlesContinuation.offset, bundlesContinuation.gamma) + bundlesContinuation.curveOffset;
        } else {
            pow = (bundlesContinuation.slope * d) + bundlesContinuation.linearOffset;
        }
        return pow;
    }

    @Override // tasks.SuccessListener
    public void onSuccess(Object obj) {
        ((MultiActionHandler) this.holder).invoke(obj);
    }
}
