package app.bundle2;

import androidx.activity.result.ActivityResult;

import app.di.CoreServiceFactories;
import app.di.SecondaryServiceFactories;
import app.injection.ClientServiceFactory;
import app.injection.DomainServiceFactory;
import app.injection.FeatureServiceFactory;
import app.injection.LoaderServiceFactory;
import app.injection.ParamServiceFactory;
import app.injection.RepositoryServiceFactory;
import app.search.tracking.SearchTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.network.retry.K_2$a;
import app.network.retry.L_2$b;
import rating.defaults.RetryContext;
import rating.defaults.SearchViewModelFactory;
import search.config.FeatureConfig;
import search.data.ProductSearchRepository;
import search.data.SearchRepository;
import search.di.TrendingSearchFactories;
import search.presentation.SearchViewModel2;
import search.usecase.AutoCompleteUseCase;
import search.usecase.ProductSearchUseCase;
import search.usecase.RecentSearchesSource;
import search.usecase.SaveRecentUseCaseContract;
import search.usecase.TrendingSearchUseCase;

import java.util.List;

/**
 * One Function1 class serving several unrelated callbacks; the lambdaId fixed at construction
 * picks which body invoke runs.
 */
public final class CompositeLambda implements Function1 {
   public final int lambdaId;

   public CompositeLambda(int lambdaId) {
      this.lambdaId = lambdaId;
   }

   @Override
   public final Object invoke(Object input) {
      // Any id other than 0 to 3 falls to the default branch, so an unknown id is treated as an
      // ActivityResult callback.
      switch (this.lambdaId) {
         case 0: {
            // Reads column 0 of the current row as a Long; a null value fails the not-null check
            // instead of being returned.
            O3.c_2 cursor = (O3.c_2) input;
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            Long value = cursor.getLong(0);
            Intrinsics.checkNotNull(value);
            return value;
         }
         case 1: {
            // Registers the search feature's definitions on the module: one singleton followed by
            // factories.
            Ur.a_2 module = (Ur.a_2) input;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            ClientServiceFactory featureConfigDefinition = new ClientServiceFactory(2);
            Rr.b_2 singletonKind = Rr.b_2.Singleton;
            qp.G_2 reflection = qp.F_2.a;
            xp.d_2 featureConfigClass = reflection.b(FeatureConfig.class);
            Wr.a_2 rootQualifier = Xr.b_2.c;
            // FeatureConfig is the only singleton here, so it is the only definition that may need
            // keeping for eager creation.
            Sr.e_2 featureConfigInstance = O0.e_2.l(new Rr.a_2<>(rootQualifier, featureConfigClass, null, featureConfigDefinition, singletonKind), module);
            // Singletons created at start are kept by the module.
            if (module.a) {
               module.c.add(featureConfigInstance);
            }

            FeatureServiceFactory productRepositoryDefinition = new FeatureServiceFactory(2);
            // Factory kind means each lookup builds a new object; the definitions below share this
            // kind.
            Rr.b_2 factoryKind = Rr.b_2.Factory;
            xp.d_2 productRepositoryClass = reflection.b(ProductSearchRepository.class);
            Rr.a_2 productRepositoryBean = new Rr.a_2<>(rootQualifier, productRepositoryClass, null, productRepositoryDefinition, factoryKind);
            module.a(new Sr.a_2<>(productRepositoryBean));
            LoaderServiceFactory searchRepositoryDefinition = new LoaderServiceFactory(2);
            xp.d_2 searchRepositoryClass = reflection.b(SearchRepository.class);
            Rr.a_2 searchRepositoryBean = new Rr.a_2<>(rootQualifier, searchRepositoryClass, null, searchRepositoryDefinition, factoryKind);
            module.a(new Sr.a_2<>(searchRepositoryBean));
            TrendingSearchFactories trendingDefinition = new TrendingSearchFactories(0);
            xp.d_2 trendingClass = reflection.b(TrendingSearchUseCase.class);
            Rr.a_2 trendingBean = new Rr.a_2<>(rootQualifier, trendingClass, null, trendingDefinition, factoryKind);
            module.a(new Sr.a_2<>(trendingBean));
            DomainServiceFactory autoCompleteDefinition = new DomainServiceFactory(1);
            xp.d_2 autoCompleteClass = reflection.b(AutoCompleteUseCase.class);
            Rr.a_2 autoCompleteBean = new Rr.a_2<>(rootQualifier, autoCompleteClass, null, autoCompleteDefinition, factoryKind);
            module.a(new Sr.a_2<>(autoCompleteBean));
            ParamServiceFactory trackerDefinition = new ParamServiceFactory(1);
            xp.d_2 trackerClass = reflection.b(SearchTracker.class);
            Rr.a_2 trackerBean = new Rr.a_2<>(rootQualifier, trackerClass, null, trackerDefinition, factoryKind);
            module.a(new Sr.a_2<>(trackerBean));
            RepositoryServiceFactory recentSearchesDefinition = new RepositoryServiceFactory(1);
            xp.d_2 recentSearchesClass = reflection.b(RecentSearchesSource.class);
            Rr.a_2 recentSearchesBean = new Rr.a_2<>(rootQualifier, recentSearchesClass, null, recentSearchesDefinition, factoryKind);
            module.a(new Sr.a_2<>(recentSearchesBean));
            CoreServiceFactories saveRecentDefinition = new CoreServiceFactories(2);
            xp.d_2 saveRecentClass = reflection.b(SaveRecentUseCaseContract.class);
            Rr.a_2 saveRecentBean = new Rr.a_2<>(rootQualifier, saveRecentClass, null, saveRecentDefinition, factoryKind);
            module.a(new Sr.a_2<>(saveRecentBean));
            SecondaryServiceFactories productSearchDefinition = new SecondaryServiceFactories(1);
            xp.d_2 productSearchClass = reflection.b(ProductSearchUseCase.class);
            Rr.a_2 productSearchBean = new Rr.a_2<>(rootQualifier, productSearchClass, null, productSearchDefinition, factoryKind);
            module.a(new Sr.a_2<>(productSearchBean));
            SearchViewModelFactory viewModelDefinition = new SearchViewModelFactory(3);
            xp.d_2 viewModelClass = reflection.b(SearchViewModel2.class);
            // The view model definition is registered through a separate helper rather than
            // module.a, unlike the factories above.
            I1.g_2.i(new Rr.a_2<>(rootQualifier, viewModelClass, null, viewModelDefinition, factoryKind), module);
            return Unit.INSTANCE;
         }
         case 2: {
            // Builds the retry plugin from its config; all three retry functions must have been
            // set before install.
            lo.b_2 plugin = (lo.b_2) input;
            Intrinsics.checkNotNullParameter(plugin, "$this$createClientPlugin");
            app.network.retry.K_2 config = (app.network.retry.K_2) plugin.b;
            app.network.retry.J_2 shouldRetry = config.a;
            // An unset shouldRetry throws the uninitialized-property error here, so the plugin
            // never installs half configured.
            if (shouldRetry == null) {
               Intrinsics.throwUninitializedPropertyAccessException("shouldRetry");
               throw null;
            }

            app.network.retry.H_2 shouldRetryOnException = config.b;
            if (shouldRetryOnException == null) {
               Intrinsics.throwUninitializedPropertyAccessException("shouldRetryOnException");
               throw null;
            }

            app.network.retry.I_2 delayMillis = config.c;
            if (delayMillis == null) {
               Intrinsics.throwUninitializedPropertyAccessException("delayMillis");
               throw null;
            }

            // The hook, maxRetries and retryContext are passed through with no check here.
            K_2$a hook = config.e;
            int maxRetries = config.f;
            RetryContext retryContext = config.d;
            plugin.a(lo.i_2.a, new L_2$b(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, retryContext, plugin, hook, null));
            return Unit.INSTANCE;
         }
         case 3: {
            // Only checks the list is non-null; the callback does nothing else.
            Intrinsics.checkNotNullParameter((List) input, "it");
            return Unit.INSTANCE;
         }
         default: {
            // The default branch only checks the ActivityResult is non-null and ignores it.
            Intrinsics.checkNotNullParameter((ActivityResult) input, "it");
            return Unit.INSTANCE;
         }
      }
   }
}
