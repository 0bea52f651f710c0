/*
 * Selects one of twelve no-argument results by a final selector and produces it on invoke. Most
 * branches are static calls, while two build their result locally instead.
 */
package app.dispatch2;

import app.a6_2;
import app.g9_2;
import app.p5_2;
import app.rc_2;

import com.braze.BrazeUser;
import com.braze.location.BrazeInternalLocationApi;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import java.util.LinkedHashMap;

public final class NoArgPermissionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;

    public NoArgPermissionDispatcher(int selector) {
        this.$selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A value of 11, or any other unmatched value, runs the default.
        return switch (this.$selector) {
            case 0 -> BrazeNotificationUtils.n();
            case 1 -> PermissionUtils.i();
            case 2 -> a6_2.a();
            case 3 -> g9_2.b();
            case 4 -> p5_2.c();
            case 5 -> rc_2.O();
            case 6 -> BrazeInAppMessageManager.d0();
            case 7 -> DefaultInAppMessageViewLifecycleListener.b();
            // Returns Kotlin's Unit without calling anything, so invoke has no side effect for
            // selector 8.
            case 8 -> kotlin.Unit.INSTANCE;
            case 9 -> BrazeUser.l();
            // A new empty LinkedHashMap is made on every invoke, so separate calls never share one
            // map. The map keeps insertion order.
            case 10 -> new LinkedHashMap<>();
            default -> BrazeInternalLocationApi.k();
        };
    }
}
