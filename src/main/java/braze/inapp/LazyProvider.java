/*
 * Zero-argument function holding an Activity, where value picks the call. With 0 the activity goes
 * to BrazeInAppMessageManager.H, with any other value to BrazeActivityLifecycleCallbackListener.b,
 * and invoke returns that call's result.
 */
package braze.inapp;

import android.app.Activity;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final Activity activity;
    public final int value;

    public LazyProvider(int value, Activity activity) {
        this.value = value;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0:
                return BrazeInAppMessageManager.H(this.activity);
            default:
                return BrazeActivityLifecycleCallbackListener.b(this.activity);
        }
    }
}
