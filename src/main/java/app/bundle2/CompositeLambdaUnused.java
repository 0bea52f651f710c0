/*
 * Runs one of several callbacks through a single invoke, chosen by lambdaId, which is set once per
 * instance. Id 0 returns getLong(0) from its argument as a non-null Long. Id 1 adds a
 * FeatureConfig singleton definition to the module it is given. Id 2 checks the three retry
 * functions in a plugin's config and passes an L_2$b built from them to plugin.a. Id 3 and every
 * other value only null-check their argument. Each branch casts its argument first, so an argument
 * of the wrong type for the instance's id fails with ClassCastException.
 */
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
import search.presentation.SearchScreenContract;
import search.usecase.AutoCompleteUseCase;
import search.usecase.ProductSearchUseCase;
import search.usecase.RecentSearchesSource;
import search.usecase.SaveRecentUseCaseContract;
import search.usecase.TrendingSearchUseCase;

import java.util.List;

/**
 * One Function1 class serving several unrelated callbacks; the lambdaId fixed at construction
 * picks which body invoke runs.
 *
 * The kinds of CompositeLambda that nothing in the build creates, and kind 1's FeatureConfig
 * definition (no file holds FeatureConfig, and nothing reads it); kind 1's other definitions are in
 * CompositeLambda. Kept out of the build.
 */
public final class CompositeLambdaUnused implements Function1 {
   /**
    * Public and final, and read on every invoke. Because it never changes, an instance runs the
    * same branch for its whole life.
    */
   public final int lambdaId;

   public CompositeLambdaUnused(int lambdaId) {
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
            // The cast runs before this check. A wrong type fails with ClassCastException, while a
            // null passes the cast and is rejected here.
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            Long value = cursor.getLong(0);
            Intrinsics.checkNotNull(value);
            // The boxed Long is returned as is, so callers receive an Object and must cast it
            // back.
            return value;
         }
         case 1: {
            // Registers the search feature's definitions on the module: one singleton followed by
            // factories.
            Ur.a_2 module = (Ur.a_2) input;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // A new ClientServiceFactory and a new entry are built on every call, so two calls on
            // one module hand over two distinct definitions.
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
               // When module.a is false, this branch leaves module.c untouched.
               module.c.add(featureConfigInstance);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            // Builds the retry plugin from its config; all three retry functions must have been
            // set before install.
            lo.b_2 plugin = (lo.b_2) input;
            Intrinsics.checkNotNullParameter(plugin, "$this$createClientPlugin");
            // plugin.b is cast before any check runs, so a b of another type fails with
            // ClassCastException instead of an uninitialized-property error.
            app.network.retry.K_2 config = (app.network.retry.K_2) plugin.b;
            app.network.retry.J_2 shouldRetry = config.a;
            // An unset shouldRetry throws the uninitialized-property error here, so the plugin
            // never installs half configured.
            if (shouldRetry == null) {
               Intrinsics.throwUninitializedPropertyAccessException("shouldRetry");
               throw null;
            }

            // The checks run in a fixed order. For example, with both shouldRetry and delayMillis
            // unset, the error names shouldRetry and delayMillis is never read.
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
            // maxRetries is read here as a plain int and passed by value.
            int maxRetries = config.f;
            RetryContext retryContext = config.d;
            // The constructor order differs from the read order: maxRetries comes between
            // shouldRetryOnException and delayMillis, and plugin comes before hook.
            plugin.a(lo.i_2.a, new L_2$b(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, retryContext, plugin, hook, null));
            return Unit.INSTANCE;
         }
         // Only id 3 reaches this branch; a non-List argument fails at the cast.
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
