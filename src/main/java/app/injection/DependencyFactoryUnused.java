/*
 * Builds one dependency per invoke, chosen by kind. Kind 1 builds a DefaultAnalyticsTracker over
 * an AnalyticsEngine, kind 2 an OrderRemoteApi, kind 3 a PaymentInstrumentRepository, and every
 * other kind, 0 included, a ProfileRemoteDataSource. Each branch casts its two arguments to Yr.a_2
 * and Vr.a_2 and null-checks them. It then gets its dependencies through the receiver's a method,
 * some with a Wr.a_2 qualifier built from a name string.
 */
package app.injection;

import analytics6.DefaultAnalyticsTracker;

import app.api.ImageCompressor;

import payment2.PaymentGateway;

import network.connectivity.ConnectivityStore;

import payment.PaymentInstrumentRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.order.remote.OrderRemoteApi;

import account.remote.ProfileRemoteDataSource;

import tracking.AnalyticsEngine;

/**
 * The kinds of DependencyFactory that the start does not use (kind 0, registered by AppModuleInitializer,
 * stays in DependencyFactory). Kept out of the build.
 *
 * kind picks the dependency; some branches need qualified ConnectivityStore bindings.
 */
public final class DependencyFactoryUnused implements Function2 {
    /**
     * Read on every invoke. Kind 0 and any value below 1 or above 3 reach the default branch.
     */
    public final int kind;

    public DependencyFactoryUnused(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        switch (kind) {
            case 1:
                Yr.a_2 trackerScope = (Yr.a_2) $this$single;
                Vr.a_2 trackerParameters = (Vr.a_2) it;
                // This branch's label is $this$single, while kinds 2, 3 and the default use
                // $this$factory. The label appears only in the exception message when a null check
                // fails.
                Intrinsics.checkNotNullParameter(trackerScope, "$this$single");
                Intrinsics.checkNotNullParameter(trackerParameters, "it");
                // Passes a null qualifier, unlike the OrderRemoteApi and ProfileRemoteDataSource
                // branches, which name their ConnectivityStore bindings.
                return new DefaultAnalyticsTracker((AnalyticsEngine) trackerScope.a(null, null, Reflection.getOrCreateKotlinClass(AnalyticsEngine.class)));
            case 2:
                Yr.a_2 ordersScope = (Yr.a_2) $this$single;
                Vr.a_2 ordersParameters = (Vr.a_2) it;
                Intrinsics.checkNotNullParameter(ordersScope, "$this$factory");
                Intrinsics.checkNotNullParameter(ordersParameters, "it");
                // The "bff" qualifier picks a named ConnectivityStore binding, so that binding has
                // to be registered under that name.
                return new OrderRemoteApi((ConnectivityStore) ordersScope.a(null, new Wr.a_2("bff"), Reflection.getOrCreateKotlinClass(ConnectivityStore.class)));
            case 3:
                Yr.a_2 instrumentScope = (Yr.a_2) $this$single;
                Vr.a_2 instrumentParameters = (Vr.a_2) it;
                Intrinsics.checkNotNullParameter(instrumentScope, "$this$factory");
                Intrinsics.checkNotNullParameter(instrumentParameters, "it");
                // Takes the PaymentGateway with no qualifier and returns a new repository on each
                // call.
                return new PaymentInstrumentRepository((PaymentGateway) instrumentScope.a(null, null, Reflection.getOrCreateKotlinClass(PaymentGateway.class)));
            default:
                Yr.a_2 profileScope = (Yr.a_2) $this$single;
                Vr.a_2 profileParameters = (Vr.a_2) it;
                Intrinsics.checkNotNullParameter(profileScope, "$this$factory");
                Intrinsics.checkNotNullParameter(profileParameters, "it");
                // Two different ConnectivityStore bindings, "bff" and "pay", are handed in that
                // order; swapping them would mix up the two stores.
                return new ProfileRemoteDataSource((ConnectivityStore) profileScope.a(null, new Wr.a_2("bff"), Reflection.getOrCreateKotlinClass(ConnectivityStore.class)), (ConnectivityStore) profileScope.a(null, new Wr.a_2("pay"), Reflection.getOrCreateKotlinClass(ConnectivityStore.class)));
        }
    }
}
