/*
 * Koin definition body that returns a new MapStore on every call. This code caches nothing, so
 * whether one store is shared depends only on how the definition is registered.
 */
package app.injection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.store2.MapStore;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RequestLambda implements Function2 {
    public final int kind;

    public RequestLambda(int kind) {
        this.kind = kind;
    }

    /**
     * kind picks the body: 0 provides a MapStore (the request-id header kind stands in
     * RequestLambdaUnused).
     */
    @Override
    public final Object invoke(Object $this$single, Object it) {
        // The default case shares case 0, so every kind value yields a MapStore, and the scope and
        // parameters are only null-checked.
        switch (kind) {
            case 0:
            default:
                Scope scope = (Scope) $this$single;
                ParametersHolder parameters = (ParametersHolder) it;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new MapStore();
        }
    }
}
