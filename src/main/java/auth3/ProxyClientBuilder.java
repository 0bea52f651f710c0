/*
 * Creates proxy clients: the options are cast to ProxyOptions, so any other options type throws
 * ClassCastException, and the remaining arguments go straight to the client constructor.
 */
package auth3;

import android.content.Context;
import android.os.Looper;

public final class ProxyClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 c(Context context, Looper looper, ka.b_2 settings, Object options, com.google.android.gms.common.api.c_2.b_2 callbacks, com.google.android.gms.common.api.c_2.c_3 failureListener) {
        ProxyOptions proxyOptions = (ProxyOptions) options;
        return new wa.a_2(context, looper, settings, proxyOptions, callbacks, failureListener);
    }
}
