/*
 * Koin definition body that wraps an Android Geocoder, created on the captured application, in a
 * DefaultPlatformGeocoder. AppModuleInitializer registers it as the PlatformGeocoder singleton, so
 * one Geocoder serves the whole root scope.
 */
package app.injection;

import android.location.Geocoder;

import bazaar.tech.com.AppApplication;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

import geocoder.DefaultPlatformGeocoder;

public final class GeocoderFactory implements Function2 {
    public final AppApplication application;

    public GeocoderFactory(AppApplication application) {
        this.application = application;
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        ParametersHolder parameters = (ParametersHolder) it;
        // A null scope or null parameters throw here; neither is otherwise used.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DefaultPlatformGeocoder(new Geocoder(application));
    }
}
