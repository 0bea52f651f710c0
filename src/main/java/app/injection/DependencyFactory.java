package app.injection;

import app.api.ImageCompressor;

import network.connectivity.ConnectivityStore;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the dependency; some branches need qualified ConnectivityStore bindings.
 *
 * Only the kind the app uses is here; the other kinds are in DependencyFactoryUnused.java, kept out of the build.
 */
public final class DependencyFactory implements Function2 {
    public final int kind;

    public DependencyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        switch (kind) {
            case 0:
            default:
                Scope compressorScope = (Scope) $this$single;
                ParametersHolder compressorParameters = (ParametersHolder) it;
                Intrinsics.checkNotNullParameter(compressorScope, "$this$single");
                Intrinsics.checkNotNullParameter(compressorParameters, "it");
                // Compressor needs nothing from the scope, so it does no lookups.
                return new ImageCompressor();
        }
    }
}
