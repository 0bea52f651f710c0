/*
 * Creates the proxy API handle once, when the class is first loaded, from a new key and a
 * ProxyClientBuilder under the name "Auth.PROXY_API".
 */
package auth3;

public final class ProxyAuth {
    public static final com.google.android.gms.common.api.a_2<ProxyOptions> PROXY_API;

    static {
        com.google.android.gms.common.api.a_2.g_2 proxyKey = new com.google.android.gms.common.api.a_2.g_2<>();
        ProxyClientBuilder proxyBuilder = new ProxyClientBuilder();
        PROXY_API = new com.google.android.gms.common.api.a_2<>("Auth.PROXY_API", proxyBuilder, proxyKey);
    }
}
