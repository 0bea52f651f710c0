/*
 * Koin single body: the receiver label is that of a single block, so the container keeps one
 * SystemClock.
 */
package app.di;

import clock.SystemClock;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of ModuleDefinition's shared-infrastructure module, kind 4 (the only kind
 * the build names): the system clock.
 */
public final class CategoryBrandSourceDefinitions implements Function2 {
    public final int variant;

    public CategoryBrandSourceDefinitions(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // No dependency is fetched, so this definition cannot fail on a missing one.
        return new SystemClock();
    }
}
