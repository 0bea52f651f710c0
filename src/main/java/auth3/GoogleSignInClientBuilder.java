/*
 * Builds sign-in clients from GoogleSignInOptions and, through a, returns a list drawn from those
 * options.
 */
package auth3;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleSignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    /**
     * Null options give an empty immutable list; otherwise a new ArrayList takes the elements of
     * the options' b field, so later changes to the returned list leave the options untouched.
     */
    @Override
    public final List a(GoogleSignInOptions googleSignInOptions) {
        if (googleSignInOptions == null) {
            return Collections.emptyList();
        }
        return new ArrayList<>(googleSignInOptions.b);
    }

    /**
     * The options argument must be a GoogleSignInOptions, or the cast throws ClassCastException.
     */
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 c(Context context, Looper looper, ka.b_2 settings, Object options, com.google.android.gms.common.api.c_2.b_2 callbacks, com.google.android.gms.common.api.c_2.c_3 failureListener) {
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) options;
        return new fa.e_2(context, looper, settings, googleSignInOptions, callbacks, failureListener);
    }
}
