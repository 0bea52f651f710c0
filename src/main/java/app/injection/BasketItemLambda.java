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
 * kind 0 builds the encrypted database driver factory; any other kind handles a basket quantity
 * change.
 */
public final class BasketItemLambda implements Function2 {
    public final int kind;
    public final Object arg;

    public BasketItemLambda(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        switch (kind) {
            case 0:
                Yr.a_2 scope = (Yr.a_2) $this$single;
                Vr.a_2 parameters = (Vr.a_2) it;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Resolves the key store and config source from the scope, so both have to be
                // registered before this singleton is first used.
                return new EncryptedDatabaseDriverFactory((AppApplication) arg, (UserKeyStore) scope.a(null, null, Reflection.getOrCreateKotlinClass(UserKeyStore.class)), (ConfigSource) scope.a(null, null, Reflection.getOrCreateKotlinClass(ConfigSource.class)));
            default:
                // The index arrives boxed; a null index throws on unboxing.
                int index = (Integer) $this$single;
                BasketItemUiState item = (BasketItemUiState) it;
                Intrinsics.checkNotNullParameter(item, "item");

                BasketFragmentV4 fragment = (BasketFragmentV4) arg;
                CartSummaryViewModel vm = fragment.getViewModel();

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
