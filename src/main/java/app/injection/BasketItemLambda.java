package app.injection;

import bazaar.tech.com.AppApplication;

import local.encryption.EncryptedDatabaseDriverFactory;

import app.device.ConfigSource;

import userdata.UserKeyStore;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * kind 0 builds the encrypted database driver factory; any other kind handles a basket quantity
 * change.
 *
 * Only the kind the app uses is here; the other kinds are in BasketItemLambdaUnused.java, kept out of the build.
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
            default:
                Scope scope = (Scope) $this$single;
                ParametersHolder parameters = (ParametersHolder) it;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Resolves the key store and config source from the scope, so both have to be
                // registered before this singleton is first used.
                return new EncryptedDatabaseDriverFactory((AppApplication) arg, (UserKeyStore) scope.get(Reflection.getOrCreateKotlinClass(UserKeyStore.class), null, null), (ConfigSource) scope.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null));
        }
    }
}
