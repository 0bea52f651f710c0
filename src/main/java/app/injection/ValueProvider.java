/*
 * Hands Koin a fixed ValueSource given at construction. Every invoke returns that same object,
 * ignoring the scope and parameters except to require that both are non-null.
 */
package app.injection;

import source.ValueSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ValueProvider implements Function2 {
    public final ValueSource value;

    public ValueProvider(ValueSource value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        ParametersHolder parametersHolder = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return this.value;
    }
}
