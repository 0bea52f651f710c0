/*
 * Registers two root-scope definitions when applied to a Koin module. The ConnectivityMonitor is
 * registered as a single, built through BindingRegistry.register, and RecoverAccountUseCase as a
 * factory. The single's instance factory is kept so it can join the module's eager set when the
 * module is marked createdAtStart.
 */
package app.di.network;

import app.di.factory.ClassNameHelper;

import app.di.support.BindingRegistry;

import app.di.viewmodel.ViewModelRegistry;

import app.injection.ConnectivityMonitorFactory;
import app.injection.RecoverAccountFactory;
import app.injection.SessionEventLoggerFactory;
import app.injection.SessionViewModelFactory;
import app.injection.StartSessionFactory;
import app.injection.ValidateCustomerFactory;

import app.network.ConnectivityMonitor;

import app.session.logger.SessionEventLogger;


import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import rating.defaults.ValidateSessionFactory;

import session.usecase.ClearSession;
import session.usecase.DefaultClearSession;
import session.usecase.RecoverAccountUseCase;
import session.usecase.StartSessionUseCase;
import session.usecase.ValidateCustomerUseCase;
import session.usecase.ValidateSession;

import session.data.SessionRepository;

import session.di.SessionRepositoryFactory;

import session.viewmodel.SessionViewModel;

/**
 * The definitions of the session module (NetworkModule) that the app's build does not hold yet: their
 * classes or lambdas are out of the build or in no file (the ClearSession, sign-in and sign-up definitions,
 * the OTP resend and fallback among them, stay in NetworkModule). Kept out of the build.
 *
 * Koin module definition for connectivity and session use cases. Apart from the connectivity
 * monitor singleton, every definition is a factory, so each lookup yields a new instance.
 */
public final class NetworkModuleUnused implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The module DSL hands over the module being declared as this lambda's receiver, and the
        // null check reports it under the name $this$module.
        Module koinModule = (Module) obj;
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        // register takes both the bean definition and the module and returns the
        // SingleInstanceFactory that the createdAtStart check below may queue.
        SingleInstanceFactory register = BindingRegistry.register(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, new ConnectivityMonitorFactory(3), Kind.Singleton), koinModule);
        // The monitor is created eagerly only when the module is flagged createdAtStart; otherwise
        // it is built on first request.
        if (koinModule._createdAtStart) {
            // This adds the factory to the same eager set that prepareForCreationAtStart fills in
            // WalletDefinitions, so the monitor is built when Koin starts.
            koinModule.eagerInstances.add(register);
        }
        // Factory kind: each lookup of RecoverAccountUseCase runs RecoverAccountFactory(3) again
        // and gets a new instance.
        koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(RecoverAccountUseCase.class), null, new RecoverAccountFactory(3), Kind.Factory)));
        // Unit is the lambda's empty result.
        return Unit.INSTANCE;
    }
}
