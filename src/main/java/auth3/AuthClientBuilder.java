/*
 * Client factory for one API: it casts the options to GoogleSignInAuth.NoOptions and builds the
 * client from the context, looper, settings and both listeners. Options of any other type throw
 * ClassCastException.
 */
package auth3;

import android.content.Context;
import android.os.Looper;

public final class AuthClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 c(Context context, Looper looper, ka.b_2 settings, Object options, com.google.android.gms.common.api.c_2.b_2 callbacks, com.google.android.gms.common.api.c_2.c_3 failureListener) {
        GoogleSignInAuth.NoOptions noOptions = (GoogleSignInAuth.NoOptions) options;
        return new xa.d_2(context, looper, settings, noOptions, callbacks, failureListener);
    }
}
