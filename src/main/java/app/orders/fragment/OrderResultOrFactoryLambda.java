/*
 * Two-argument callback that acts either as a fragment-result listener or as Koin factory
 * definitions, chosen by kind. Koin calls the factory kinds with a scope and parameters. Each
 * factory kind resolves one dependency from that scope and builds a new object for each request.
 */
package app.orders.fragment;

import app.basket.DefaultGetProductModelFromBasketUseCase;

import app.basket.repository.BasketRepository;

import app.address.remote.DefaultAddressGateway;


import network.connectivity.ConnectivityStore;


import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;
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
 * Only the kinds the app uses are here; the other kinds are in OrderResultOrFactoryLambdaUnused.java, kept out of the build.
 */
public final class OrderResultOrFactoryLambda implements Function2, FragmentResultListener {
    public final int kind;

    public OrderResultOrFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            // Both arguments are checked for null first, so a missing key or bundle throws before
            // the bundle is read.
            case 0:
                String resultKey = (String) p1;
                Bundle bundle = (Bundle) p2;
                Intrinsics.checkNotNullParameter(resultKey, "requestKey");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                bundle.getString("order_id");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Scope) p1, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) p2, "it");
                // Kind 1 resolves the BasketRepository with no qualifier; Koin throws if none is
                // defined in the scope.
                return new DefaultGetProductModelFromBasketUseCase((BasketRepository) ((Scope) p1).get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null));
            // Kind 2 and every unknown kind build the address gateway.
            case 2:
            default:
                Intrinsics.checkNotNullParameter((Scope) p1, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) p2, "it");
                // The bff qualifier selects the named ConnectivityStore definition rather than an
                // unqualified one.
                return new DefaultAddressGateway((ConnectivityStore) ((Scope) p1).get(Reflection.getOrCreateKotlinClass(ConnectivityStore.class), new StringQualifier("bff"), null));
        }
    }

    /**
     * Only kind 0 works here: for any other kind the String key is cast to Scope and throws
     * ClassCastException.
     */
    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        invoke(requestKey, bundle);
    }
}
