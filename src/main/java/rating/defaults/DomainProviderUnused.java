/*
 * Holds two Koin factory lambdas in one Function2, picked by the variant given at construction.
 * Both casts happen before the switch, so every variant expects a Scope and a ParametersHolder.
 * Variant 2 builds OrderDetailsViewModel and any other value builds UpdateInstrumentAdapter, each
 * from lookups on the scope.
 */
package rating.defaults;

import analytics4.OrderDetailsEvents;

import app.config.data.DefaultAppCacheDataSource;

import app.api.SessionStore;

import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import auth.logout.DefaultLogoutCallback;

import order.config.DeliveryFeeCampaignProvider;
import order.detail.OrderDetailsLoader;
import order.mapper.OrderItemsMapper;
import order.mapper.OrderSummaryMapper;
import app.order.ui.OrderDetailsViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import payment.PaymentInstrumentApi;
import payment.instrument.UpdateInstrumentAdapter;

import local.encryption.PreferencesAdapter;

import app.session3.SessionEvents;

/**
 * The kinds of DomainProvider that the app does not use (the kinds it uses stay in DomainProvider). Kept out of the build.
 */
public final class DomainProviderUnused implements Function2 {
  public final int variant;

  public DomainProviderUnused(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The field is read once into a local; it is final, so the branch cannot change during a call.
    int variant = this.variant;
    Scope scope = (Scope) obj;
    ParametersHolder parametersHolder = (ParametersHolder) obj2;
    switch (variant) {
      case 2: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // The five lookups run left to right in constructor order, so if one fails, the ones after
        // it never run and no view model is made.
        return new OrderDetailsViewModel((DeliveryFeeCampaignProvider) scope.a(null, null, Reflection.getOrCreateKotlinClass(DeliveryFeeCampaignProvider.class)), (OrderDetailsEvents) scope.a(null, null, Reflection.getOrCreateKotlinClass(OrderDetailsEvents.class)), (OrderItemsMapper) scope.a(null, null, Reflection.getOrCreateKotlinClass(OrderItemsMapper.class)), (OrderSummaryMapper) scope.a(null, null, Reflection.getOrCreateKotlinClass(OrderSummaryMapper.class)), (OrderDetailsLoader) scope.a(null, null, Reflection.getOrCreateKotlinClass(OrderDetailsLoader.class)));
      }
      // Covers every variant but 2, including 0 and 1.
      default:
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Needs only PaymentInstrumentApi from the scope.
        return new UpdateInstrumentAdapter((PaymentInstrumentApi) scope.a(null, null, Reflection.getOrCreateKotlinClass(PaymentInstrumentApi.class)));
    }
  }
}
