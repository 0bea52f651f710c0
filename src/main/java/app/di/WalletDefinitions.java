/*
 * Registers the wallet feature's Koin definitions when Koin applies this lambda to a module. Two
 * singletons are registered: the local data source and the document fetcher. Factories cover the
 * repository, API client, state holder, flow use cases, top-up provider, two flow providers and
 * two view models. Every definition sits in the root scope with no named qualifier and no
 * secondary types, so each one is found only by its own class. The two view model definitions are
 * inline lambdas that look up their dependencies when an instance is requested, so the order of
 * registration here need not follow the order of dependencies.
 */
package app.di;

import app.api.SessionStore;
import app.cache2.RemoteConfig;
import app.wallet.TopUpConfigsProvider;
import app.wallet.WalletBalanceFlow;
import app.wallet.WalletCustomerIdFlowUseCase;
import app.wallet.WalletDetailsFlowUseCase;
import app.wallet.DisabledWalletFlowFactory;
import app.wallet.WalletFlowProvider;
import bazaar.tech.com.wallet.view.WalletFragment;
import app.wallet2.LedgerHistoryViewModel;
import app.wallet2.WalletViewModel;
import app.wallet3.WalletRepository;
import app.wallet3.WalletStateHolder;
import dates.DateHelper;
import firestore.cache.DocumentFetcher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import wallet.WalletLocalDataSource;
import wallet2.WalletApi;

/**
 * Koin module body of the wallet's stored state: the one local data source over the wallet table
 * (PaymentApiClientFactories kind 1) and the wallet repository over it (SubCategoryAndWalletFactories'
 * wallet kind); the wallet screen's view model (in no definition file) with its use cases, the wallet
 * API client and the customer's wallet over it (the lambdas' wallet kinds), the top-up options and
 * their Firestore document fetcher (the lending status is the wallet fragment's, handed in as the
 * definition's parameter; HomeActivity's balance-only view model gets DisabledWalletFlowFactory); the ledger's pages (ViewModelFactories kind 1) and the
 * coins history's view model (in no definition file). The program's module body that registered these
 * lambdas is in no file.
 */
public final class WalletDefinitions implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // Koin's module DSL passes the module being declared as this lambda's receiver, and the
        // cast relies on that.
        Module module = (Module) value;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Every definition below shares this qualifier, so all of them live in the root scope.
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        // A single builds one WalletLocalDataSource on its first lookup and reuses it after that;
        // the instance factory is kept in a local so the same object can also be queued for
        // creation at start below.
        SingleInstanceFactory dataSourceInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WalletLocalDataSource.class), null, new PaymentApiClientFactories(1), Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(dataSourceInstance);
        // When the module is declared with createdAtStart, the data source is built as soon as
        // Koin starts instead of on its first request.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(dataSourceInstance);
        }
        // Written out inline instead of through factory(), but with the same Factory kind, so each
        // lookup of WalletRepository yields a new repository.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WalletRepository.class), null, new SubCategoryAndWalletFactories(1), Kind.Factory, CollectionsKt.emptyList())));
        // Each factory() call below registers a definition that runs again on every lookup and
        // returns a new instance each time.
        factory(module, rootScope, WalletApi.class, new BffAndPayClientFactories(1));
        factory(module, rootScope, WalletStateHolder.class, new ApiAndAppInfoFactories(1));
        factory(module, rootScope, WalletCustomerIdFlowUseCase.class, new DispatcherAndConstantFactories(1));
        factory(module, rootScope, WalletBalanceFlow.class, new ServiceDefinition(1));
        factory(module, rootScope, WalletDetailsFlowUseCase.class, new ProfileFactories(1));
        factory(module, rootScope, TopUpConfigsProvider.class, new UseCaseDefinition(1));
        // The fetcher is a single like the data source but is not queued for creation at start, so
        // even under createdAtStart it is built on its first lookup.
        SingleInstanceFactory fetcherInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DocumentFetcher.class), null, new FirestoreAndOrderFactories(1), Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(fetcherInstance);
        // The WalletFragment comes from the request's parameters and may be absent; getOrNull then
        // yields null and lendingStatus supplies a disabled provider, so a caller passing no
        // parameters still gets a view model. The other four arguments come from the scope and are
        // resolved in argument order.
        factory(module, rootScope, WalletViewModel.class, (Function2<Scope, ParametersHolder, Object>) (scope, params) -> new WalletViewModel(
                (WalletDetailsFlowUseCase) scope.get(Reflection.getOrCreateKotlinClass(WalletDetailsFlowUseCase.class), null, null),
                (TopUpConfigsProvider) scope.get(Reflection.getOrCreateKotlinClass(TopUpConfigsProvider.class), null, null),
                lendingStatus((WalletFragment) params.getOrNull(Reflection.getOrCreateKotlinClass(WalletFragment.class))),
                (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null),
                (RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null)));
        // This WalletFlowProvider is the app.wallet3 type, not the imported app.wallet one that
        // lendingStatus returns, hence the full name; the ledger view model below asks for this
        // one.
        factory(module, rootScope, app.wallet3.WalletFlowProvider.class, new ViewModelFactories(1));
        // Resolves the repository, the app.wallet3 flow provider and the DateHelper from the
        // scope; the request parameters are ignored.
        factory(module, rootScope, LedgerHistoryViewModel.class, (Function2<Scope, ParametersHolder, Object>) (scope, params) -> new LedgerHistoryViewModel(
                (WalletRepository) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null),
                (app.wallet3.WalletFlowProvider) scope.get(Reflection.getOrCreateKotlinClass(app.wallet3.WalletFlowProvider.class), null, null),
                (DateHelper) scope.get(Reflection.getOrCreateKotlinClass(DateHelper.class), null, null)));
        // Unit stands for the empty result of the Kotlin lambda.
        return Unit.INSTANCE;
    }

    /**
     * The wallet fragment's lending status; HomeActivity's view model, which passes no fragment and
     * reads only the balance, gets the code's DisabledWalletFlowFactory.
     */
    private static WalletFlowProvider lendingStatus(WalletFragment fragment) {
        // A given fragment hands over its walletCallbacks as they are at that moment. Each call
        // without a fragment makes a new DisabledWalletFlowFactory, so two such view models never
        // share one.
        return fragment != null ? fragment.walletCallbacks : new DisabledWalletFlowFactory();
    }

    /**
     * Shared shape of the factory definitions: the scope qualifier passed in, no named qualifier
     * and an empty secondary type list, so the definition answers only to the type itself, and the
     * definition function runs on every lookup.
     */
    private static void factory(Module module, Qualifier scope, Class<?> type, Function2 definition) {
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Factory, CollectionsKt.emptyList())));
    }
}
