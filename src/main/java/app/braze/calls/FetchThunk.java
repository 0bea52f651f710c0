package app.braze.calls;

import androidx.lifecycle.LifecycleOwner;

import bazaar.tech.com.accountSettings.ui.AccountSettingsFragment;
import bazaar.tech.com.product.view.fragment.ProductByBrandFragment;

import com.braze.support.BrazeImageUtils;
import com.google.android.gms.internal.measurement.g2_2;

import accountsettings.AccountSettingsCoroutine;

import brandlist.MutableStates;

import network.connectivity.ConnectivityStore;

import app.products.presentation.RecommendedUiState;

import kotlin.Unit;

/**
 * Selector-driven call holder; f_thunkTarget's type depends on the case, and any selector past 3
 * is treated as a scope to resolve stores from.
 */
public final class FetchThunk implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs.
    public final int switchingField;

    public final Object f_thunkTarget;

    public FetchThunk(Object thunkTarget, int switchingField) {
        this.switchingField = switchingField;
        this.f_thunkTarget = thunkTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0: {
                return BrazeImageUtils.m((Exception) this.f_thunkTarget);
            }
            case 1: {
                ((kotlin.jvm.functions.Function0) ((RecommendedUiState.RecommendedProductState) this.f_thunkTarget).logProductsPageEmptyEvent.b).invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                return MutableStates.createState((ProductByBrandFragment) this.f_thunkTarget);
            }
            case 3: {
                int stable = AccountSettingsFragment.stableMarker;
                AccountSettingsFragment fragment = (AccountSettingsFragment) this.f_thunkTarget;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                // Fails fast with a clear message if the view lifecycle owner is null, before a
                // coroutine is tied to it.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The coroutine is bound to the view lifecycle, not the fragment, so it stops when
                // the view is destroyed.
                C4.a_2.e(g2_2.f(viewLifecycleOwner), null, null, new AccountSettingsCoroutine(fragment, null), 3);
                return Unit.INSTANCE;
            }
        }
        // Resolves the two stores registered under the "bff" and "pay" qualifiers.
        Object[] stores = new ConnectivityStore[2];
        Wr.a_2 bffQualifier = new Wr.a_2("bff");
        qp.G_2 reflection = qp.F_2.a;
        xp.d_2 storeClass = reflection.b(ConnectivityStore.class);
        Yr.a_2 scope = (Yr.a_2) this.f_thunkTarget;
        // Order matters: index 0 is the "bff" store and index 1 the "pay" store, and the resulting
        // list keeps that order.
        stores[0] = scope.a(null, bffQualifier, storeClass);
        stores[1] = scope.a(null, new Wr.a_2("pay"), reflection.b(ConnectivityStore.class));
        return bp.o_2.s(stores);
    }
}
