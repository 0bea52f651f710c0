/*
 * A Function0 whose invoke forwards to one of several no-argument calls, chosen by the classId
 * fixed at construction. The chosen call's return value becomes invoke's result.
 */
package app.dispatch2;

import app.e5_2;
import app.l1_2;
import app.w1_2;

import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0 {
    /** Selects which call {@link #invoke()} makes. */
    public final int classId;

    public DefaultProvider(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // classIds 1 to 5 each return the value of one library or app call. Any classId outside 0
        // to 5 makes no call and returns Unit.INSTANCE.
        switch (this.classId) {
            case 0: {
                BrazeNotificationFactory.Companion companion = (BrazeNotificationFactory.Companion) null;
                return companion.b();
            }
            case 1: {
                return BrazeNotificationUtils.g();
            }
            case 2: {
                return e5_2.a();
            }
            case 3: {
                return l1_2.v();
            }
            case 4: {
                return w1_2.e();
            }
            case 5: {
                return DefaultInAppMessageViewWrapper.a();
            }
        }
        return Unit.INSTANCE;
    }
}
