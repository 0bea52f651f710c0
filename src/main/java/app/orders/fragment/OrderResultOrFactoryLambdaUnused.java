/*
 * A Function2 whose invoke switches on kind, though every kind reaches the same default branch.
 * That branch treats its arguments as a Koin Scope and a ParametersHolder. It returns a
 * DefaultProductGateway built from the ConnectivityStore it gets by calling a on the scope with
 * the "bff" qualifier and the ConnectivityStore class.
 */
package app.orders.fragment;

import app.address.remote.DefaultAddressGateway;

import app.product.DefaultProductGateway;

import network.connectivity.ConnectivityStore;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Two-argument lambda that dispatches on kind. Kind 0 is a fragment-result listener, and the other
 * kinds are Koin factory definitions.
 *
 * The kinds of OrderResultOrFactoryLambda that the app does not use (the kind it uses stays in OrderResultOrFactoryLambda). Kept out of the build.
 */
public final class OrderResultOrFactoryLambdaUnused implements Function2 {
    public final int kind;

    public OrderResultOrFactoryLambdaUnused(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            default:
                // A null argument fails here, and an argument of another type fails at the cast
                // first.
                Intrinsics.checkNotNullParameter((Scope) p1, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) p2, "it");
                return new DefaultProductGateway((ConnectivityStore) ((Scope) p1).a(null, new StringQualifier("bff"), Reflection.getOrCreateKotlinClass(ConnectivityStore.class)));
        }
    }
}
