/*
 * Options type with no data that ProxyClientBuilder requires when it creates proxy clients.
 */
package auth3;

public final class ProxyOptions implements com.google.android.gms.common.api.a_2.d_2 {
}
