/*
 * A Function0 whose invoke returns the value of one no-argument call, chosen by the classId set
 * once at construction.
 */
package app.dispatch2;

import app.l1_2;

import com.braze.location.BrazeInternalLocationApi;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ReflectionUtils;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GlobalProvider implements Function0 {
    /** Selects which call {@link #invoke()} makes. */
    public final int classId;

    public GlobalProvider(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 6 return the result of a library or app call, and case 7 returns
        // Unit.INSTANCE. Any other classId, such as 8 or -1, falls through to
        // BrazeInternalLocationApi.h().
        switch (this.classId) {
            case 0: {
                return BrazeNotificationFactory.a();
            }
            case 1: {
                return BrazeNotificationUtils.Y();
            }
            case 2: {
                return ReflectionUtils.f();
            }
            case 3: {
                return l1_2.e();
            }
            case 4: {
                return UserJavascriptInterfaceBase.w();
            }
            case 5: {
                return DefaultInAppMessageViewWrapper.m();
            }
            case 6: {
                return DefaultInAppMessageWebViewClientListener.f();
            }
            case 7: {
                return Unit.INSTANCE;
            }
        }
        return BrazeInternalLocationApi.h();
    }
}
