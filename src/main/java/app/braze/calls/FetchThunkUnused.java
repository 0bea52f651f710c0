/*
 * Pairs one captured object with an int selector as a no-argument Kotlin function; invoke casts
 * the object to the type that selector implies and makes one call. Selector 0 hands it as an
 * Exception to a Braze image helper. Selector 1 runs the logging callback held in a
 * recommended-products state. Selector 2 builds mutable states for a brand products fragment.
 * Every other selector returns null without touching the object.
 */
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
 * The kinds of FetchThunk that the app does not use (the scope kind and kind 3, the account settings logout, stay in FetchThunk). Kept out of the build.
 *
 * Selector-driven call holder; f_thunkTarget's type depends on the case, and any selector past 3
 * is treated as a scope to resolve stores from.
 */
public final class FetchThunkUnused implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs.
    public final int switchingField;

    public final Object f_thunkTarget;

    /**
     * Stores the pair unchecked, so a mismatched target fails only later with ClassCastException
     * inside invoke.
     */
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
        }
        // Selectors outside 0 to 2 end here and yield null rather than Unit.
        return null;
    }
}
