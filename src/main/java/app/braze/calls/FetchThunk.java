package app.braze.calls;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import network.connectivity.ConnectivityStore;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Selector-driven call holder; for every selector f_thunkTarget is treated as a scope to resolve
 * stores from.
 *
 * Only the kind the app uses is here; the other kinds are in FetchThunkUnused.java, kept out of the build.
 */
public final class FetchThunk implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs; the one call here runs for every value.
    public final int switchingField;

    public final Object f_thunkTarget;

    public FetchThunk(Object thunkTarget, int switchingField) {
        this.switchingField = switchingField;
        this.f_thunkTarget = thunkTarget;
    }

    @Override
    public final Object invoke() {
        // Resolves the two stores registered under the "bff" and "pay" qualifiers.
        Object[] stores = new ConnectivityStore[2];
        StringQualifier bffQualifier = new StringQualifier("bff");
        Scope scope = (Scope) this.f_thunkTarget;
        // Order matters: index 0 is the "bff" store and index 1 the "pay" store, and the resulting
        // list keeps that order.
        stores[0] = scope.get(Reflection.getOrCreateKotlinClass(ConnectivityStore.class), bffQualifier, null);
        stores[1] = scope.get(Reflection.getOrCreateKotlinClass(ConnectivityStore.class), new StringQualifier("pay"), null);
        return CollectionsKt.listOf(stores);
    }
}
