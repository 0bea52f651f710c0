/*
 * Packs three lambdas into one Function2, picked by the variant fixed at construction. Variant 2
 * is a fold step that enters each thread context element into a ThreadState. Variant 3 and the
 * default are Koin factories that build ConnectivityStatusProvider and ValidateSignupSession from
 * the given scope. Arguments are cast to the chosen variant's types, so a call with the wrong
 * types throws ClassCastException.
 */
package rating.defaults;

import address.AddressRepository;

import app.di2.AppComponent;

import app.cache2.AppCacheObserver;

import category.DefaultCategoriesRepository;

import clock.Clock;

import core.data.MarketplaceApi;
import app.api.SessionStore;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadState;

import network.connectivity.ConnectivityStore;
import network.status.ConnectivityStatusProvider;

import order.config.DefaultOrderConfigurationUseCase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import session.data.SessionRepository;
import session.usecase.ValidateSignupSession;

/**
 * The kinds of MapperProviderUnused that the app does not use (the kind it uses stays in MapperProvider). Kept out of the build.
 */
public final class MapperProviderUnused implements Function2 {
  public final int variant;

  public MapperProviderUnused(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 2: {
        // Updates each thread context element and records its previous value in the state.
        ThreadState state = (ThreadState) obj;
        CoroutineContext.Element other = (CoroutineContext.Element) obj2;
        // Other context elements pass through and leave the state as it was.
        if (other instanceof ThreadContextElement) {
          ThreadContextElement element = (ThreadContextElement) other;
          // The value stored is what updateThreadContext returns. values and elements share the
          // index i, so the arrays need a slot for every thread context element, or the write
          // throws ArrayIndexOutOfBoundsException; with two such elements, i goes 0, 1, 2.
          Object oldValue = element.updateThreadContext(state.context);
          int index = state.i;
          state.values[index] = oldValue;
          state.i = index + 1;
          state.elements[index] = element;
        }
        return state;
      }
      case 3: {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        // This is the only lookup in the class that passes a StringQualifier; the other branches
        // pass null.
        return new ConnectivityStatusProvider((ConnectivityStore) $this$factory.a(null, new StringQualifier(""), Reflection.getOrCreateKotlinClass(ConnectivityStore.class)));
      }
      // Variant 0, variant 1 and any value other than 2 and 3 land here.
      default: {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        return new ValidateSignupSession((SessionRepository) $this$factory.a(null, null, Reflection.getOrCreateKotlinClass(SessionRepository.class)));
      }
    }
  }
}
