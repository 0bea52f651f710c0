/*
 * Adapts a Kotlin Function0 to the platform back-invoked callback, invoking the function each time
 * the system dispatches a back event.
 */
package d;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class w_2 implements OnBackInvokedCallback {
    public final Function0 a;

    public w_2(Function0 function0) {
        this.a = function0;
    }

    @Override
    public final void onBackInvoked() {
        Function0 function0 = this.a;
        Intrinsics.checkNotNullParameter(function0, "$onBackInvoked");
        function0.invoke();
    }
}
