/*
 * Holds Koin definition lambdas selected by variant. Variant 1 assembles FetchBannersContinuation
 * from an order-history fetcher, an order-history source and order-history events. Every other
 * variant assembles PaymentViewModel from five instrument use cases, a payment options provider, a
 * local payment-method source and remote config. Both branches share the casts made before the
 * switch, and the parameters holder is only null-checked. Each collaborator is obtained by passing
 * its Kotlin class to the scope's a call, and the result is cast to the type the constructor
 * expects.
 */
package rating.defaults;

import analytics4.OrderHistoryEvents;

import app.remoteconfig.RemoteConfigSource;

import appconfig.DefaultRemoteConfig;
import app.cache2.RemoteConfig;

import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import order.detail.OrderHistoryFetcher;
import order.detail.OrderHistorySource;
import order.ui.FetchBannersContinuation;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import payment.instrument.CreateInstrumentUseCase;
import payment.instrument.DeleteInstrumentUseCase;
import payment.instrument.ListInstrumentsUseCase;
import payment.instrument.ProcessPaymentUseCase;
import payment.instrument.UpdateInstrumentUseCase;
import payment.local.PaymentMethodLocalDataSource;
import payment.options.PaymentOptionsProvider;
import payment.viewmodel.PaymentViewModel;

/**
 * The kinds of UseCaseProviderUnused that the app does not use (the kind it uses stays in UseCaseProvider). Kept out of the build.
 */
public final class UseCaseProviderUnused implements Function2 {
  public final int variant;

  public UseCaseProviderUnused(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int variant = this.variant;
    // Casting before the switch means a wrong argument type fails for every variant, before either
    // null check runs.
    Scope scope = (Scope) obj;
    ParametersHolder parametersHolder = (ParametersHolder) obj2;
    switch (variant) {
      case 1: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        return new FetchBannersContinuation((OrderHistoryFetcher) scope.a(null, null, Reflection.getOrCreateKotlinClass(OrderHistoryFetcher.class)), (OrderHistorySource) scope.a(null, null, Reflection.getOrCreateKotlinClass(OrderHistorySource.class)), (OrderHistoryEvents) scope.a(null, null, Reflection.getOrCreateKotlinClass(OrderHistoryEvents.class)));
      }
      // Only variant 1 is singled out, so 0, 2 and any unknown value all build the payment view
      // model.
      default: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // All the class tokens below come from this one ReflectionFactory, read once into a local.
        ReflectionFactory reflection = Reflection.factory;
        // The dependencies are fetched in an order that differs from the constructor's; only the
        // final call fixes the argument positions.
        ListInstrumentsUseCase listInstruments = (ListInstrumentsUseCase) scope.a(null, null, reflection.getOrCreateKotlinClass(ListInstrumentsUseCase.class));
        DeleteInstrumentUseCase deleteInstrument = (DeleteInstrumentUseCase) scope.a(null, null, reflection.getOrCreateKotlinClass(DeleteInstrumentUseCase.class));
        CreateInstrumentUseCase createInstrument = (CreateInstrumentUseCase) scope.a(null, null, reflection.getOrCreateKotlinClass(CreateInstrumentUseCase.class));
        ProcessPaymentUseCase processPayment = (ProcessPaymentUseCase) scope.a(null, null, reflection.getOrCreateKotlinClass(ProcessPaymentUseCase.class));
        UpdateInstrumentUseCase updateInstrument = (UpdateInstrumentUseCase) scope.a(null, null, reflection.getOrCreateKotlinClass(UpdateInstrumentUseCase.class));
        PaymentOptionsProvider paymentOptions = (PaymentOptionsProvider) scope.a(null, null, reflection.getOrCreateKotlinClass(PaymentOptionsProvider.class));
        PaymentMethodLocalDataSource paymentMethodLocalDataSource = (PaymentMethodLocalDataSource) scope.a(null, null, reflection.getOrCreateKotlinClass(PaymentMethodLocalDataSource.class));
        RemoteConfig remoteConfig = (RemoteConfig) scope.a(null, null, reflection.getOrCreateKotlinClass(RemoteConfig.class));
        // Constructor order is list, create, process, delete, update, options, remote config, then
        // local source. Create comes before delete and remote config before the local source,
        // unlike the fetch order above, so match arguments by name when editing.
        return new PaymentViewModel(listInstruments, createInstrument, processPayment, deleteInstrument, updateInstrument, paymentOptions, remoteConfig, paymentMethodLocalDataSource);
      }
    }
  }
}
