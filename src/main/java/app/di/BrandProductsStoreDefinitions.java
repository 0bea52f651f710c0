/*
 * Koin factory body: each invoke casts and null-checks the scope and parameters, then returns a
 * new DateHelperImpl.
 */
package app.di;

import clock.Clock;
import dates.DateHelperImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of ModuleDefinition's shared-infrastructure module, kind 2 (the only kind
 * the build names): the date helper over the clock.
 */
public final class BrandProductsStoreDefinitions implements Function2 {
    public final int variant;

    public BrandProductsStoreDefinitions(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // The Clock comes from the scope by class alone, so the helper uses whichever Clock
        // definition the container holds.
        return new DateHelperImpl((Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null));
    }
}
