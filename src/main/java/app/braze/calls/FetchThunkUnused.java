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
 * The kinds of FetchThunk that the app does not use (the scope kind stays in FetchThunk). Kept out of the build.
 *
 * Selector-driven call holder; f_thunkTarget's type depends on the case, and any selector past 3
 * is treated as a scope to resolve stores from.
 */
public final class FetchThunkUnused implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs.
    public final int switchingField;

    public final Object f_thunkTarget;

    public FetchThunkUnused(Object thunkTarget, int switchingField) {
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
    }
}
