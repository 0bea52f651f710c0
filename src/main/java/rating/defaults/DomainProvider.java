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

public final class DomainProvider implements Function2 {
  public final int variant;

  public DomainProvider(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int variant = this.variant;
    Scope scope = (Scope) obj;
    ParametersHolder parametersHolder = (ParametersHolder) obj2;
    switch (variant) {
      case 0: {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        return new DefaultAppCacheDataSource((PreferencesAdapter) scope.a(null, null, Reflection.getOrCreateKotlinClass(PreferencesAdapter.class)), (Json) scope.a(null, null, Reflection.getOrCreateKotlinClass(Json.class)));
      }
      case 1: {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        return new DefaultLogoutCallback((SessionStore) scope.a(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)), (SessionEvents) scope.a(null, null, Reflection.getOrCreateKotlinClass(SessionEvents.class)));
      }
      case 2: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        return new OrderDetailsViewModel((DeliveryFeeCampaignProvider) scope.a(null, null, Reflection.getOrCreateKotlinClass(DeliveryFeeCampaignProvider.class)), (OrderDetailsEvents) scope.a(null, null, Reflection.getOrCreateKotlinClass(OrderDetailsEvents.class)), (OrderItemsMapper) scope.a(null, null, Reflection.getOrCreateKotlinClass(OrderItemsMapper.class)), (OrderSummaryMapper) scope.a(null, null, Reflection.getOrCreateKotlinClass(OrderSummaryMapper.class)), (OrderDetailsLoader) scope.a(null, null, Reflection.getOrCreateKotlinClass(OrderDetailsLoader.class)));
      }
      default:
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        return new UpdateInstrumentAdapter((PaymentInstrumentApi) scope.a(null, null, Reflection.getOrCreateKotlinClass(PaymentInstrumentApi.class)));
    }
  }
}
