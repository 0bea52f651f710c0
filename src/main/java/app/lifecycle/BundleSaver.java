/*
 * Passes each Bundle given to d on to the d method of field a of the held target.
 */
package app.lifecycle;

import android.os.Bundle;

public final class BundleSaver implements jc.a_2 {
    public final Object target;

    /**
     * The target must be an hc.b_2 when d runs, or the cast there throws ClassCastException.
     */
    public BundleSaver(Object obj) {
        this.target = obj;
    }

    @Override
    public void d(Bundle bundle) {
        ((hc.b_2) this.target).a.d(bundle);
    }
}
