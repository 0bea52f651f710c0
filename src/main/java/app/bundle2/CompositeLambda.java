package app.bundle2;

import app.di.CoreServiceFactories;
import app.di.SecondaryServiceFactories;
import app.injection.ClientServiceFactory;
import app.injection.DomainServiceFactory;
import app.injection.LoaderServiceFactory;
import app.injection.ParamServiceFactory;
import app.injection.RepositoryServiceFactory;
import app.search.tracking.SearchTracker;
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
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import rating.defaults.SearchViewModelFactory;
import search.data.ProductSearchRepository;
import search.data.SearchRepository;
import search.di.TrendingSearchFactories;
import search.presentation.SearchScreenContract;
import search.recent.RecentSearchesRepository;
import search.usecase.AutoCompleteUseCase;
import search.usecase.ProductSearchUseCase;
import search.usecase.RecentSearchesSource;
import search.usecase.SaveRecentUseCaseContract;
import search.usecase.TrendingSearchUseCase;

/**
 * One Function1 class serving several unrelated callbacks; the lambdaId fixed at construction
 * picks which body invoke runs.
 *
 * Only kind 1, the search feature's module, is here; the other kinds (and kind 1's FeatureConfig) are
 * in CompositeLambdaUnused.java, kept out of the build.
 */
public final class CompositeLambda implements Function1 {
   public final int lambdaId;

   public CompositeLambda(int lambdaId) {
      this.lambdaId = lambdaId;
   }

   @Override
   public final Object invoke(Object input) {
      // Registers the search feature's definitions on the module, each a factory (a new object on
      // every lookup), and the recent searches' store, a singleton (no file holds its definition).
      Module module = (Module) input;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      SingleInstanceFactory recentStore = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RecentSearchesRepository.class), null, new TrendingSearchFactories(1), Kind.Singleton, CollectionsKt.emptyList()));
      module.indexPrimaryType(recentStore);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(recentStore);
      }
      // Each type with the factory that builds it (the first three were paired one off: ClientServiceFactory
      // kind 2 builds the SearchRepository, LoaderServiceFactory kind 2 the ProductSearchRepository).
      Object[][] factories = {
            {ProductSearchRepository.class, new LoaderServiceFactory(2)},
            {SearchRepository.class, new ClientServiceFactory(2)},
            {TrendingSearchUseCase.class, new TrendingSearchFactories(0)},
            {AutoCompleteUseCase.class, new DomainServiceFactory(1)},
            {SearchTracker.class, new ParamServiceFactory(1)},
            {RecentSearchesSource.class, new RepositoryServiceFactory(1)},
            {SaveRecentUseCaseContract.class, new CoreServiceFactories(2)},
            {ProductSearchUseCase.class, new SecondaryServiceFactories(1)},
            {SearchScreenContract.class, new SearchViewModelFactory(3)},
      };
      for (Object[] factory : factories) {
         module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass((Class) factory[0]), null, (Function2) factory[1], Kind.Factory, CollectionsKt.emptyList())));
      }
      return Unit.INSTANCE;
   }
}
