/*
 * Factory body that returns a new BazaarApiRepository wrapping the BazaarApi that the first
 * argument yields for the BazaarApi class.
 */
package app.injection;

import app.api.BazaarApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import remote.BazaarApiRepository;

public final class ServiceFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Yr.a_2 scope = (Yr.a_2) $this$factory;
        Vr.a_2 parameters = (Vr.a_2) it;
        // Both arguments must be non-null, or these checks throw before any repository is built.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new BazaarApiRepository((BazaarApi) scope.a(null, null, Reflection.getOrCreateKotlinClass(BazaarApi.class)));
    }
}
