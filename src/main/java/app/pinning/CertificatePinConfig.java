/*
 * Applies client settings to an OkHttp builder. When pinning is on and at least one pin is
 * configured, it installs a certificate pinner for one host pattern and adds a
 * CertificateCheckInterceptor. Separately, it adds a SourceResolver interceptor when source
 * resolution is on and a context exists. The two steps do not depend on each other.
 */
package app.pinning;

import android.content.Context;

import network.connectivity.HttpClientBuilder;
import app.resolve.SourceResolver;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public final class CertificatePinConfig implements Function1 {
    public final HttpClientBuilder.ClientSettings options;
    /**
     * May be null, in which case the SourceResolver interceptor is never added.
     */
    public final Context context;

    public CertificatePinConfig(HttpClientBuilder.ClientSettings clientSettings, Context context) {
        this.options = clientSettings;
        this.context = context;
    }

    @Override
    public final Object invoke(Object builderArg) {
        OkHttpClient.Builder httpClientBuilder = (OkHttpClient.Builder) builderArg;
        Intrinsics.checkNotNullParameter(httpClientBuilder, "$this$config");
        HttpClientBuilder.ClientSettings settings = this.options;
        // Pinning needs both the flag and a non-empty pin list.
        if (settings.pinningEnabled) {
            Collection pins = (Collection) settings.pins;
            // With pinning enabled but no pins, neither a pinner nor the check interceptor is
            // installed.
            if (!pins.isEmpty()) {
                CertificatePinner.Builder builder = new CertificatePinner.Builder();
                String[] pins2 = (String[]) pins.toArray(new String[0]);
                // The copy is the array passed as the varargs pins list.
                String[] pins3 = Arrays.copyOf(pins2, pins2.length);
                String pattern = settings.pattern;
                Intrinsics.checkNotNullParameter(pattern, "pattern");
                Intrinsics.checkNotNullParameter(pins3, "pins");
                // Every pin is attached to the single settings.pattern, so all hosts matching it
                // accept any of these pins.
                builder.add(pattern, pins3);
                CertificatePinner certificatePinner = builder.build();
                // a different pinner invalidates the cached routes (done by the builder)
                httpClientBuilder.certificatePinner(certificatePinner);
                // The check interceptor is added only together with a pinner.
                httpClientBuilder.addInterceptor(new CertificateCheckInterceptor());
            }
        }
        // Checked even when pinning is off or no pins are set.
        if (settings.resolveSources && this.context != null) {
            httpClientBuilder.addInterceptor(new SourceResolver());
        }
        return Unit.INSTANCE;
    }
}
