/*
 * Holds the sign-in API handle, created once in the static initializer from a fresh key and a
 * GoogleSignInClientBuilder under the name "Auth.GOOGLE_SIGN_IN_API". GOOGLE_SIGN_IN is created in
 * the same block, so both fields are set before any code can read them.
 */
package auth3;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInAuth {
    public static final com.google.android.gms.common.api.a_2<GoogleSignInOptions> GOOGLE_SIGN_IN_API;
    public static final fa.d_2 GOOGLE_SIGN_IN;

    static {
        new com.google.android.gms.common.api.a_2.g_2<>();
        com.google.android.gms.common.api.a_2.g_2 signInKey = new com.google.android.gms.common.api.a_2.g_2<>();
        new AuthClientBuilder();
        GoogleSignInClientBuilder signInBuilder = new GoogleSignInClientBuilder();
        // Reading the proxy API makes sure it is initialized first
        com.google.android.gms.common.api.a_2<ProxyOptions> proxyApi = ProxyAuth.PROXY_API;
        GOOGLE_SIGN_IN_API = new com.google.android.gms.common.api.a_2<>("Auth.GOOGLE_SIGN_IN_API", signInBuilder, signInKey);
        GOOGLE_SIGN_IN = new fa.d_2();
    }

    /**
     * Options type with no data that AuthClientBuilder casts its options argument to.
     */
    @Deprecated
    public static final class NoOptions implements com.google.android.gms.common.api.a_2.d_2 {
    }
}
