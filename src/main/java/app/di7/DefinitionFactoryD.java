package app.di7;

import app.navigation2.AuthPluginRefresher;

import app.braze.calls.FetchThunk;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Id 0 is a factory that needs six registered dependencies. Any other id is a single whose fetch
 * is deferred by the lazy wrapper until first use.
 *
 * Only the kind the app uses is here; the other kinds are in DefinitionFactoryDUnused.java, kept out of the build.
 */
public final class DefinitionFactoryD implements Function2 {
    public final int factoryId;

    public DefinitionFactoryD(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        int id = this.factoryId;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (id) {
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The scope is captured here and queried only when the lazy value is first read.
                return new AuthPluginRefresher(LazyKt.lazy(new FetchThunk(scope, 4)));
        }
    }
}
