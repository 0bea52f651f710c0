/*
 * Registers address-related definitions into the Koin module it is invoked with.
 * AddressLocalDataSource is registered as a singleton; the gateway, repository, update listener
 * and five view models are registered as factories. All of them go under the root scope qualifier,
 * with no name qualifier and no secondary bound types. Each definition carries the lambda that
 * later builds its instance, so this callback only records definitions and does not create any of
 * the registered objects itself.
 */
package app.bundle2;

import app.address.AddressLocalDataSource;
import app.address.remote.AddressGateway;
import app.address2.AddressUpdateListener;
import app.di3.AddressInfoViewModelFactory;
import app.di3.ManageAddressViewModelFactory;
import app.di4.MixedFactoryA;
import app.di4.MixedFactoryB;
import app.di4.MixedFactoryC;
import app.di4.MixedFactoryD;
import app.factories.ServiceFactories;
import app.orders.fragment.OrderResultOrFactoryLambda;
import address.AddressRepository;
import address2.AddressInfoViewModel;
import address2.ManageAddressViewModel;
import address2.ModifyAddressViewModel;
import address2.UpdateAddressViewModel;
import address2.UserAddressListViewModel;
import config.ModuleConfig;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * One Function1 serving several unrelated callbacks. switching_field, fixed at construction, picks
 * the branch: 0, 1 and 2 are explicit cases, and any other value runs the timeout block.
 *
 * Only the kind the app uses is here; the other kinds are in ProductRowMapperUnused.java, kept out of the build.
 */
public final class ProductRowMapper implements Function1 {
    public final int switching_field;

    public ProductRowMapper(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int switchingField = this.switching_field;
        // Case 2 and the default share one body, so every switching_field value performs the same
        // registration.
        switch (switchingField) {
            case 2:
            default:
                Module module = (Module) p0;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ModuleConfig moduleConfig = new ModuleConfig();
                Kind singleton = Kind.Singleton;
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // The definition lambda here is the ModuleConfig instance. As a Singleton, it is
                // resolved at most once per root scope, and later lookups return the cached
                // instance.
                SingleInstanceFactory beanRegistration = new SingleInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AddressLocalDataSource.class), null, moduleConfig, singleton, CollectionsKt.emptyList()));
                // indexPrimaryType records the factory under its primary class and qualifier,
                // which is the key used to look it up later.
                module.indexPrimaryType(beanRegistration);
                // Singletons marked for eager creation are also queued on the module
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(beanRegistration);
                }
                // Created here but used only for the last registration, UserAddressListViewModel.
                ServiceFactories serviceFactories = new ServiceFactories(2);
                // Factory kind means each resolution runs the definition lambda again and returns
                // a new instance.
                Kind factory = Kind.Factory;
                OrderResultOrFactoryLambda moduleBuilderLambda = new OrderResultOrFactoryLambda(2);
                // The remaining definitions follow one pattern: the class key, the lambda that
                // builds it, Kind.Factory and an empty list of secondary types. Unlike the
                // singleton, none of them is queued for eager creation.
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AddressGateway.class), null, moduleBuilderLambda, factory, CollectionsKt.emptyList())));
                MixedFactoryA mixedFactoryA = new MixedFactoryA(1);
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AddressRepository.class), null, mixedFactoryA, factory, CollectionsKt.emptyList())));
                MixedFactoryB mixedFactoryB = new MixedFactoryB(1);
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AddressUpdateListener.class), null, mixedFactoryB, factory, CollectionsKt.emptyList())));
                AddressInfoViewModelFactory addressInfoViewModelFactory = new AddressInfoViewModelFactory(3);
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AddressInfoViewModel.class), null, addressInfoViewModelFactory, factory, CollectionsKt.emptyList())));
                ManageAddressViewModelFactory manageAddressViewModelFactory = new ManageAddressViewModelFactory(2);
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ManageAddressViewModel.class), null, manageAddressViewModelFactory, factory, CollectionsKt.emptyList())));
                MixedFactoryC mixedFactoryC = new MixedFactoryC(2);
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ModifyAddressViewModel.class), null, mixedFactoryC, factory, CollectionsKt.emptyList())));
                MixedFactoryD mixedFactoryD = new MixedFactoryD(2);
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(UpdateAddressViewModel.class), null, mixedFactoryD, factory, CollectionsKt.emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(UserAddressListViewModel.class), null, serviceFactories, factory, CollectionsKt.emptyList())));
                return Unit.INSTANCE;
        }
    }
}
