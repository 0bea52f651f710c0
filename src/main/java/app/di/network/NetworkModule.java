/*
 * Registers session and sign-in definitions in a Koin module when this function runs as the
 * module's configuration block. Every definition is a root-scope factory with no qualifier, so
 * each resolution builds a new instance. DefaultClearSession is bound a second time as
 * ClearSession: its type is added to the definition's secondary types, and a mapping key for it is
 * inserted by hand. The remaining types each get a SignInFactory with a distinct integer argument.
 * The function returns Unit after all the definitions are indexed.
 */
package app.di.network;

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
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;

import session.usecase.ClearSession;
import session.usecase.DefaultClearSession;
import session.usecase.StartSessionUseCase;
import session.usecase.ValidateCustomerUseCase;
import session.usecase.ValidateSession;

import session.data.SessionRepository;

import session.viewmodel.SessionViewModel;

import app.session.logger.SessionEventLogger;
import app.profile2.ProfileRepository;
import customer.profile.FetchProfileUseCase;

/**
 * Koin module definition for connectivity and session use cases. Apart from the connectivity
 * monitor singleton, every definition is a factory, so each lookup yields a new instance.
 *
 * The ClearSession, sign-in and sign-up definitions are here; the others are in NetworkModuleUnused.java, kept out of the build.
 */
public final class NetworkModule implements Function1 {
    @Override
    public final Object invoke(Object moduleArg) {
        // Koin hands over the module being built as the single argument, so the cast relies on
        // this function only being used as a module block.
        Module koinModule = (Module) moduleArg;
        // "$this$module" is the Kotlin name for a lambda receiver, so a null module fails here
        // with that parameter name.
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        // The arguments are root scope qualifier, primary type DefaultClearSession, no named
        // qualifier, the creating lambda, Kind.Factory and an empty secondary-type list.
        InstanceFactory declare = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultClearSession.class), null, new SessionDefinitions.ClearSessionFactory(), Kind.Factory, CollectionsKt.emptyList()));
        // Indexing under the primary type makes DefaultClearSession resolvable. The ClearSession
        // key below still has to be added separately.
        koinModule.indexPrimaryType(declare);
        // also bind the default implementation as ClearSession under that type's own key
        KClass clearSessionClass = Reflection.getOrCreateKotlinClass(ClearSession.class);
        // The bean definition is shared with the factory, so changing it here also changes what
        // the registered factory reports.
        BeanDefinition binding = declare.getBeanDefinition();
        // CollectionsKt.plus returns a new list with ClearSession appended, which is stored back
        // in place of the old list.
        binding.setSecondaryTypes(CollectionsKt.plus((Collection) binding.getSecondaryTypes(), clearSessionClass));
        Qualifier qualifier = binding.getQualifier();
        StringBuilder builder = new StringBuilder();
        builder.append(KClassExtKt.getFullName(clearSessionClass)).append(':');
        // The key has the form fullName:qualifier:scopeQualifier. With no named qualifier the
        // middle is empty, giving "session.usecase.ClearSession::" followed by the root scope
        // qualifier's string form.
        String definition = builder.append(qualifier != null ? qualifier.getValue() : "").append(':').append(binding.getScopeQualifier()).toString();
        Intrinsics.checkNotNullExpressionValue(definition, "toString(...)");
        // The key points at the same factory object as the primary type, so asking for
        // ClearSession runs the same creating lambda as asking for DefaultClearSession.
        koinModule.getMappings().put(definition, declare);
        // Index 0 builds SessionRepository. The integers are tied to the type on the same line,
        // not to registration order.
        koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionRepository.class), null, new SessionDefinitions.SignInFactory(0), Kind.Factory, CollectionsKt.emptyList())));
        // The integers are not in order. ValidateSession below uses 3 but is registered after 11
        // and 12, so changing a type means changing the integer on its own line.
        koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StartSessionUseCase.class), null, new SessionDefinitions.SignInFactory(1), Kind.Factory, CollectionsKt.emptyList())));
        koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ValidateCustomerUseCase.class), null, new SessionDefinitions.SignInFactory(2), Kind.Factory, CollectionsKt.emptyList())));
        koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionEventLogger.class), null, new SessionDefinitions.SignInFactory(4), Kind.Factory, CollectionsKt.emptyList())));
        koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(session.usecase.ResendOtpUseCase.class), null, new SessionDefinitions.SignInFactory(11), Kind.Factory, CollectionsKt.emptyList())));
        koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(session.usecase.SendFallbackUseCase.class), null, new SessionDefinitions.SignInFactory(12), Kind.Factory, CollectionsKt.emptyList())));
        koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ValidateSession.class), null, new SessionDefinitions.SignInFactory(3), Kind.Factory, CollectionsKt.emptyList())));
        koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionViewModel.class), null, new SessionDefinitions.SignInFactory(5), Kind.Factory, CollectionsKt.emptyList())));
        koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, new SessionDefinitions.SignInFactory(6), Kind.Factory, CollectionsKt.emptyList())));
        koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FetchProfileUseCase.class), null, new SessionDefinitions.SignInFactory(7), Kind.Factory, CollectionsKt.emptyList())));
        koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(session.usecase.SignupOtpDispatcher.class), null, new SessionDefinitions.SignInFactory(8), Kind.Factory, CollectionsKt.emptyList())));
        koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(session.usecase.ValidateSignupOtp.class), null, new SessionDefinitions.SignInFactory(9), Kind.Factory, CollectionsKt.emptyList())));
        koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(signup.SignupViewModel.class), null, new SessionDefinitions.SignInFactory(10), Kind.Factory, CollectionsKt.emptyList())));
        // Function1 must return a value, and Unit marks that the block ran for its side effects on
        // the module.
        return Unit.INSTANCE;
    }
}
