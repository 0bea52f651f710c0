package app.braze.calls;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import accountsettings.AccountSettingsCoroutine;

import bazaar.tech.com.accountSettings.ui.AccountSettingsFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import network.connectivity.ConnectivityStore;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Selector-driven call holder; for selector 3 f_thunkTarget is the account settings screen, for
 * every other selector a scope to resolve stores from.
 *
 * Only the kinds the app uses are here; the other kinds are in FetchThunkUnused.java, kept out of the build.
 */
public final class FetchThunk implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs: 3 the logout, any other value the store lookup.
    public final int switchingField;

    public final Object f_thunkTarget;

    public FetchThunk(Object thunkTarget, int switchingField) {
        this.switchingField = switchingField;
        this.f_thunkTarget = thunkTarget;
    }

    @Override
    public final Object invoke() {
        if (this.switchingField == 3) {
            AccountSettingsFragment fragment = (AccountSettingsFragment) this.f_thunkTarget;
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            // The coroutine is bound to the view lifecycle, not the fragment, so it stops when
            // the view is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountSettingsCoroutine(fragment, null));
            return Unit.INSTANCE;
        }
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
