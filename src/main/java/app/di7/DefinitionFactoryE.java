/*
 * Supplies Koin definition bodies selected by factoryId. Id 0 builds a delivery-date use case from
 * the order and address repositories. Every other id builds the payment screen view model from
 * seven dependencies, taking the AvailableLimitProvider from the call's parameters when any were
 * passed and from the scope otherwise. The other six always come from the scope. Any throwable
 * from resolution or construction is rethrown unchanged.
 */
package app.di7;

import app.wallet.AvailableLimitProvider;

import app.order.data.OrderRepository;

import payment.viewmodel.PaymentScreenViewModel;

import org.koin.core.error.DefinitionParameterException;

import kotlin.jvm.functions.Function2;

import app.wallet3.WalletRepository;

import app.cache2.AppCacheRepository;
import app.cache2.RemoteConfig;

import payment.local.PaymentMethodLocalDataSource;

import payment.PlansState;

import app.api.SessionStore;

import address.AddressRepository;

import order.detail.DefaultGetDeliveryDateUseCase;

import naming.ClassNames;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DefinitionFactoryE implements Function2 {
    /**
     * Fixed at construction, and it picks the branch on every invoke.
     */
    public final int factoryId;

    public DefinitionFactoryE(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        try {
            int id = this.factoryId;
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) parameters;
            switch (id) {
                case 0:
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "it");
                    return new DefaultGetDeliveryDateUseCase((OrderRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(OrderRepository.class)), (AddressRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(AddressRepository.class)));
                default:
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "params");
                    // An empty parameter holder is treated as none, so the provider is then looked
                    // up in the scope.
                    ParametersHolder parametersOrNull = params;
                    if (parametersOrNull.values.size() <= 0) {
                        parametersOrNull = null;
                    }
                    AvailableLimitProvider availableLimitProvider;
                    if (parametersOrNull != null) {
                        Object value = parametersOrNull.getOrNull(Reflection.getOrCreateKotlinClass(AvailableLimitProvider.class));
                        // Once parameters are passed, a missing AvailableLimitProvider among them
                        // is an error, with no fallback to the scope.
                        if (value == null) {
                            throw new DefinitionParameterException("No value found for type '"
                                    + ClassNames.getFullName(Reflection.getOrCreateKotlinClass(AvailableLimitProvider.class)) + "'");
                        }
                        availableLimitProvider = (AvailableLimitProvider) value;
                    } else {
                        availableLimitProvider = (AvailableLimitProvider) scope.get(null, null, Reflection.getOrCreateKotlinClass(AvailableLimitProvider.class));
                    }
                    return new PaymentScreenViewModel(availableLimitProvider, (AppCacheRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(AppCacheRepository.class)), (WalletRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(WalletRepository.class)), (RemoteConfig) scope.get(null, null, Reflection.getOrCreateKotlinClass(RemoteConfig.class)), (PaymentMethodLocalDataSource) scope.get(null, null, Reflection.getOrCreateKotlinClass(PaymentMethodLocalDataSource.class)), (PlansState) scope.get(null, null, Reflection.getOrCreateKotlinClass(PlansState.class)), (SessionStore) scope.get(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)));
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, checked exceptions included.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and the
        // method never returns. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
