/*
 * Zero-argument function holding one int. Variant 0 passes it to DefaultInAppMessageViewWrapper.g
 * and any other variant passes it to GooglePlayLocationUtils.A, returning that call's result. The
 * constructor takes value before variant.
 */
package braze.inapp;

import com.braze.location.GooglePlayLocationUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class LazyLocationProvider implements Function0 {
    public final int variant;
    public final int value;

    public LazyLocationProvider(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DefaultInAppMessageViewWrapper.g(this.value);
            default:
                return GooglePlayLocationUtils.A(this.value);
        }
    }
}
