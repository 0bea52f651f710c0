package app.injection;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

import time.WallClock;

/**
 * kind picks what gets built; the receiver label in each null check shows whether that branch is
 * meant for single or factory.
 *
 * Only the kind the app uses is here; the other kinds are in FeatureFactoryUnused.java, kept out of the build.
 */
public final class FeatureFactory implements Function2 {
    public final int kind;

    public FeatureFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        switch (kind) {
            case 0:
            default:
                Scope singleScope = (Scope) $this$single;
                ParametersHolder singleParameters = (ParametersHolder) it;
                Intrinsics.checkNotNullParameter(singleScope, "$this$single");
                Intrinsics.checkNotNullParameter(singleParameters, "it");
                // kind 0 gives the wall clock registered as the Clock singleton.
                return new WallClock();
        }
    }
}
