package app.di;

import app.wallet3.WalletRepository;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import wallet.WalletLocalDataSource;

/**
 * Koin module body of the wallet's stored state: the one local data source over the wallet table
 * (PaymentApiClientFactories kind 1) and the wallet repository over it (SubCategoryAndWalletFactories'
 * wallet kind). The program's module body that registered these two lambdas is in no file.
 */
public final class WalletDefinitions implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Module module = (Module) value;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory dataSourceInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WalletLocalDataSource.class), null, new PaymentApiClientFactories(1), Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(dataSourceInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(dataSourceInstance);
        }
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WalletRepository.class), null, new SubCategoryAndWalletFactories(1), Kind.Factory, CollectionsKt.emptyList())));
        return Unit.INSTANCE;
    }
}
