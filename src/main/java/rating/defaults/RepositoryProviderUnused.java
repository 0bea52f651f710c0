/*
 * Three lambdas share one Function2, picked by the variant fixed at construction. Variant 1 builds
 * a LocalBannerDataSource from PreferencesAdapter, Clock and Json, and the default builds
 * HelplineBottomSheetViewModel from four lookups, both on the scope passed in. Variant 2 is a
 * counting step of a fold over coroutine context elements. The two Koin branches check their
 * arguments for null; the fold step does not.
 */
package rating.defaults;

import analytics4.CancelOrderEvents;

import app.cache2.DefaultAppCacheRepository;

import app.config.data.AppCacheDataSource;

import clock.Clock;

import com.tech.bazaar.shared.banner.data.local.LocalBannerDataSource;

import helpline.HelplineSettings;

import kotlinx.serialization.json.Json;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.ThreadContextElement;

import order.detail.OrderDataSource;
import order.detail.OrderSubmitter;
import app.order.ui.HelplineBottomSheetViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import local.encryption.PreferencesAdapter;

/**
 * The kinds of RepositoryProviderUnused that the app does not use (the kind it uses stays in RepositoryProvider). Kept out of the build.
 */
public final class RepositoryProviderUnused implements Function2 {
  public final int variant;

  public RepositoryProviderUnused(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 1: {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // The names passed, $this$single here and $this$factory below, only label the exception
        // message.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        return new LocalBannerDataSource((PreferencesAdapter) scope.a(null, null, Reflection.getOrCreateKotlinClass(PreferencesAdapter.class)), (Clock) scope.a(null, null, Reflection.getOrCreateKotlinClass(Clock.class)), (Json) scope.a(null, null, Reflection.getOrCreateKotlinClass(Json.class)));
      }
      case 2: {
        // Counts the thread context elements; a count of zero keeps the element itself.
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        if (element instanceof ThreadContextElement) {
          Integer count;
          if (obj instanceof Integer) {
            count = (Integer) obj;
          } else {
            count = null;
          }
          int intValue;
          if (count != null) {
            intValue = count;
          } else {
            intValue = 1;
          }
          // Starting from 0, one element turns 0 into that element; a second finds no Integer,
          // counts as 1 and gives 2; a third gives 3. So one element comes back as itself, several
          // come back as their count, and none leaves the starting 0.
          if (intValue == 0) {
            obj = element;
          } else {
            obj = intValue + 1;
          }
        }
        // An element that is not a thread context element returns the result unchanged.
        return obj;
      }
      default: {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Lookups run in constructor order: OrderSubmitter, OrderDataSource, CancelOrderEvents,
        // HelplineSettings.
        return new HelplineBottomSheetViewModel((OrderSubmitter) scope.a(null, null, Reflection.getOrCreateKotlinClass(OrderSubmitter.class)), (OrderDataSource) scope.a(null, null, Reflection.getOrCreateKotlinClass(OrderDataSource.class)), (CancelOrderEvents) scope.a(null, null, Reflection.getOrCreateKotlinClass(CancelOrderEvents.class)), (HelplineSettings) scope.a(null, null, Reflection.getOrCreateKotlinClass(HelplineSettings.class)));
      }
    }
  }
}
