/*
 * Bundles four unrelated two-argument lambdas into one Function2 and picks among them by the
 * variant fixed at construction. Variants 1 and 3 and the default take a Koin scope and parameters
 * and return a new object built from one or two lookups on that scope. Variant 2 is one step of a
 * fold over coroutine context elements. Arguments are cast to the types the chosen variant
 * expects, so a call with the wrong types throws ClassCastException.
 */
package rating.defaults;

import app.remoteconfig.ConfigGateway;

import app.cache2.ConfigurationRepository;

import category.CategoriesRepository;
import category.usecase.DefaultGetCategoriesUseCase;

import clock.Clock;

import com.tech.bazaar.shared.order.data.DefaultOrderRepository;

import firestore.cache.DocumentFetcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.ThreadContextElement;

import app.order.remote.OrderApi;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import session.data.SessionRepository;
import session.usecase.DefaultValidateSession;

import app.store2.Store;

/**
 * The kinds of DataSourceProviderUnused that the app does not use (the kind it uses stays in DataSourceProvider). Kept out of the build.
 */
public final class DataSourceProviderUnused implements Function2 {
  public final int variant;

  public DataSourceProviderUnused(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Any variant other than 1, 2 or 3, zero included, takes the default branch.
    switch (this.variant) {
      case 1: {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // The string is the parameter name the exception reports when the scope is null.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "");
        return new DefaultGetCategoriesUseCase((CategoriesRepository) $this$single.a(null, null, Reflection.getOrCreateKotlinClass(CategoriesRepository.class)));
      }
      case 2: {
        // Keeps the first thread context element found.
        ThreadContextElement found = (ThreadContextElement) obj;
        CoroutineContext.Element other = (CoroutineContext.Element) obj2;
        if (found == null) {
          if (other instanceof ThreadContextElement) {
            found = (ThreadContextElement) other;
          } else {
            found = null;
          }
        }
        return found;
      }
      case 3: {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        // Java evaluates the two lookups left to right, so OrderApi is fetched before
        // DocumentFetcher.
        return new DefaultOrderRepository((OrderApi) $this$factory.a(null, null, Reflection.getOrCreateKotlinClass(OrderApi.class)), (DocumentFetcher) $this$factory.a(null, null, Reflection.getOrCreateKotlinClass(DocumentFetcher.class)));
      }
      default: {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        return new DefaultValidateSession((SessionRepository) $this$factory.a(null, null, Reflection.getOrCreateKotlinClass(SessionRepository.class)));
      }
    }
  }
}
