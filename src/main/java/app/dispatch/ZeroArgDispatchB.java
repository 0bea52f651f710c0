/*
 * Defers one of several parameterless calls behind the Function0 interface, selected by an int
 * stored at construction. invoke performs the selected call afresh each time and returns its
 * result. One case builds a new fragment rather than calling an existing method, and the class
 * keeps no other state.
 */
package app.dispatch;

import app.bc_2;
import app.n1_2;

import com.braze.Braze;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import app.sheet.BottomSheetComposeFragment;

import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatchB implements Function0 {
    /**
     * Fixed at construction. Values 0 to 7 select explicit cases, and all other values use the
     * default branch.
     */
    public final int dispatchIndex;

    public ZeroArgDispatchB(int i) {
        this.dispatchIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return BrazeGeofenceManager.y();
            case 1:
                return InAppMessageBase.j();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).p();
            case 3:
                return bc_2.d();
            case 4:
                return n1_2.b();
            case 5:
                // A new fragment is constructed on every invoke, so two invocations never return
                // the same instance.
                return new BottomSheetComposeFragment();
            case 6:
                return BackgroundInAppMessagePreparer.b();
            case 7:
                return Braze.Companion.e();
            default:
                // Default branch. For example, index 8 or -1 returns GooglePlayLocationUtils.D().
                return GooglePlayLocationUtils.D();
        }
    }
}
