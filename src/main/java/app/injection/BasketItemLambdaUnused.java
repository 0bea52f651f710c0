/*
 * Handles a quantity change for one basket item. invoke takes a boxed position and the item's UI
 * state, fetches the view model from the BasketFragmentV4 held in arg, and launches a
 * QuantityChangeContinuation for that view model, position and item. The switch has only a default
 * branch, so every kind takes this path and returns Unit.
 */
package app.injection;

import basket.viewmodel.CartSummaryViewModel;
import basket.viewmodel.QuantityChangeContinuation;

import basket.ui.BasketItemUiState;

import bazaar.tech.com.AppApplication;
import bazaar.tech.com.basket.uplift.ui.BasketFragmentV4;

import local.encryption.EncryptedDatabaseDriverFactory;

import app.device.ConfigSource;

import userdata.UserKeyStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The kinds of BasketItemLambda that the start does not use (kind 0, registered by AppModuleInitializer,
 * stays in BasketItemLambda). Kept out of the build.
 *
 * kind 0 builds the encrypted database driver factory; any other kind handles a basket quantity
 * change.
 */
public final class BasketItemLambdaUnused implements Function2 {
    public final int kind;
    /**
     * Must be a BasketFragmentV4. The cast runs on each invoke, so a value of the wrong type fails
     * only when a change arrives.
     */
    public final Object arg;

    public BasketItemLambdaUnused(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        switch (kind) {
            default:
                // The index arrives boxed; a null index throws on unboxing.
                int index = (Integer) $this$single;
                BasketItemUiState item = (BasketItemUiState) it;
                Intrinsics.checkNotNullParameter(item, "item");

                BasketFragmentV4 fragment = (BasketFragmentV4) arg;
                // Fetched from the fragment on every invoke rather than kept in a field.
                CartSummaryViewModel vm = fragment.getViewModel();

                // Throws NullPointerException when the fragment returns no view model, before any
                // coroutine is launched.
                vm.getClass();
                // The quantity change is launched as a coroutine in the view model's scope, so it
                // stops when that scope is cancelled.
                C4.a_2.e(
                        Gq.k.b(vm.scopeOwner),
                        null,
                        null,
                        new QuantityChangeContinuation(vm, index, item, null),
                        3
                );
                return Unit.INSTANCE;
        }
    }
}
