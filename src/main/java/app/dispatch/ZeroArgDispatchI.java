/*
 * Exposes one of nine parameterless calls as a Kotlin Function0, chosen by an int stored at
 * construction. invoke makes the selected call each time and returns its result, with no caching
 * and no state other than the index.
 */
package app.dispatch;

import app.j4_2;
import app.ne_2;
import app.tc_2;
import app.x3_2;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatchI implements Function0 {
    /**
     * Fixed at construction. Values 0 to 7 select explicit cases, and any other value goes to the
     * default.
     */
    public final int dispatchIndex;

    public ZeroArgDispatchI(int i) {
        this.dispatchIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return BrazeGeofenceManager.k();
            case 1:
                return InAppMessageControl.n();
            case 2:
                return j4_2.d();
            case 3:
                return ne_2.d();
            case 4:
                return tc_2.b();
            case 5:
                return x3_2.h();
            case 6:
                return BrazeInAppMessageManager.L();
            case 7:
                return Braze.m0();
            default:
                // Default branch. For example, index 8 or -1 returns Braze.Companion.n().
                return Braze.Companion.n();
        }
    }
}
