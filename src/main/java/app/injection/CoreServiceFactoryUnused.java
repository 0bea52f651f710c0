/*
 * Two-argument callback whose variant, fixed at construction, picks one of four behaviours.
 * Variant 1 is a counting step that adds one to an Integer accumulator and ignores its second
 * argument. Variants 2, 3 and the default are Koin factory bodies: they null-check the scope and
 * parameters holder, get their dependencies through scope.a, and build a new object on each call.
 * Each branch casts its own arguments, so variant 1 takes an Integer where the others take a
 * Scope.
 */
package app.injection;

import address.AddressRepository;
import app.api.SessionStore;
import app.di2.AppComponent;
import app.order.data.OrderRepository;
import app.profile2.ProfileRepository;
import auth.AuthFacade;
import clock.Clock;
import customer.profile.DefaultUpdateProfileTypeUseCase;
import customer.profile.FetchProfileUseCase;
import order.detail.DefaultGetOrderCancellationConfigUseCase;
import payment.PaymentInstrumentApi;
import payment.instrument.ProcessPaymentAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Each instance builds one kind of object, picked by variant; any variant not listed as a case
 * falls to the default, which builds DefaultUpdateProfileTypeUseCase.
 *
 * The kinds of CoreServiceFactory that the app does not use (the kinds it uses stay in CoreServiceFactory). Kept out of the build.
 */
public final class CoreServiceFactoryUnused implements Function2 {
    /**
     * Values 1, 2 and 3 have their own branches. Variant 0, negative values and anything above 3
     * build DefaultUpdateProfileTypeUseCase.
     */
    public final int variant;

    public CoreServiceFactoryUnused(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 1:
                // Fold step that counts the elements it visits.
                return (Integer) p1 + 1;
            case 2: {
                Scope scope = (Scope) p1;
                ParametersHolder parametersHolder = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // A factory definition, so each request builds a new use case and repeats all
                // three lookups.
                return new DefaultGetOrderCancellationConfigUseCase((OrderRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(OrderRepository.class)), (SessionStore) scope.a(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)), (Clock) scope.a(null, null, Reflection.getOrCreateKotlinClass(Clock.class)));
            }
            case 3: {
                Scope scope = (Scope) p1;
                ParametersHolder parametersHolder = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Needs only the PaymentInstrumentApi; each invoke returns a new adapter.
                return new ProcessPaymentAdapter((PaymentInstrumentApi) scope.a(null, null, Reflection.getOrCreateKotlinClass(PaymentInstrumentApi.class)));
            }
            default: {
                Scope scope = (Scope) p1;
                ParametersHolder parametersHolder = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Read once and reused for the four class lookups below, instead of going through
                // Reflection for each one.
                ReflectionFactory reflectionFactory = Reflection.factory;
                // Each lookup throws if its type has no binding, so a missing dependency fails
                // when this object is built, not at startup.
                SessionStore sessionStore = (SessionStore) scope.a(null, null, reflectionFactory.getOrCreateKotlinClass(SessionStore.class));
                ProfileRepository profileRepository = (ProfileRepository) scope.a(null, null, reflectionFactory.getOrCreateKotlinClass(ProfileRepository.class));
                AddressRepository addressRepository = (AddressRepository) scope.a(null, null, reflectionFactory.getOrCreateKotlinClass(AddressRepository.class));
                FetchProfileUseCase fetchProfileUseCase = (FetchProfileUseCase) scope.a(null, null, reflectionFactory.getOrCreateKotlinClass(FetchProfileUseCase.class));
                // The constructor order differs from the lookup order; match arguments by type
                // when editing.
                return new DefaultUpdateProfileTypeUseCase(profileRepository, sessionStore, addressRepository, fetchProfileUseCase);
            }
        }
    }
}
