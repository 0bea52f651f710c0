package app.di;

import brand.gateway.DefaultBrandGateway;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import network.connectivity.ConnectivityStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Kind 0 of BffAndPayClientFactories, verbatim: DefaultBrandGateway is out of the build. Kept out
 * of the build (build-exclude.txt).
 */
public final class BffAndPayClientFactoriesUnused implements Function2 {
    public final int factoryId;

    public BffAndPayClientFactoriesUnused(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.factoryId) {
            case 0: {
                Scope factory = (Scope) scope;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // The "bff" qualifier selects one of several ConnectivityStore bindings; an
                // unqualified lookup would not find it.
                return new DefaultBrandGateway((ConnectivityStore) factory.a(null, new StringQualifier("bff"), Reflection.getOrCreateKotlinClass(ConnectivityStore.class)));
            }
        }
        return null;
    }
}
