/*
 * Holds three configuration callbacks, chosen by the variant passed to the constructor. Variant 0
 * emits the name "ProductPromo". Variant 1 attaches four handlers to a client plugin from its
 * config object. Any other variant registers six profile-related factory definitions on a module
 * receiver. Each branch casts its argument to the type it expects, so a variant paired with the
 * wrong argument throws ClassCastException.
 */
package app.bundle2;

import java.util.List;

import ko.t_2$b;
import ko.t_2$c;
import ko.t_2$d;
import ko.t_2$e;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import app.injection.CoreServiceFactory;
import app.injection.DependencyFactoryUnused;
import auth.ProviderFactory;
import app.di7.DefinitionFactoryF;
import modules.DataSourceFactory;
import modules.RepositoryFactory;
import app.profile2.CnicDataSource;
import app.profile2.ProfileRepository;
import customer.profile.FetchProfileUseCase;
import customer.profile.ProfileTypeRepository;
import customer.profile.UpdateProfileTypeUseCase;
import account.remote.ProfileGateway;
import registration.ModuleRegistration;

public final class ModuleSetup implements Function1 {
    public final int variant;

    public ModuleSetup(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                // The emitted string is the only value this branch passes to emit.
                emit.invoke("ProductPromo");
                return Unit.INSTANCE;
            case 1:
                lo.b_2 pluginBuilder = (lo.b_2) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                ko.s_2 config = (ko.s_2) pluginBuilder.b;
                // Both config lists pass through bp.v_2.n0 once, and the results are captured by
                // the handlers below. secondaryList is shared by the last two registrations.
                List primaryList = bp.v_2.n0(config.a);
                List secondaryList = bp.v_2.n0(config.b);
                boolean flag = config.c;
                // Four handlers are attached in sequence. Each pairs a key object with a t_2
                // handler that captures one config value and a null second argument.
                pluginBuilder.a(lo.l_2.a, new t_2$b(flag, null));
                pluginBuilder.a(lo.i_2.a, new t_2$c(primaryList, null));
                pluginBuilder.a(ko.d0_2.a, new t_2$d(secondaryList, null));
                pluginBuilder.a(app.network.retry.Z_2.a, new t_2$e(secondaryList, null));
                return Unit.INSTANCE;
            default:
                Ur.a_2 koinModule = (Ur.a_2) obj;
                Intrinsics.checkNotNullParameter(koinModule, "$this$module");
                // Every definition below uses the same root scope, a null third argument and the
                // Factory kind. Only the target class and the provider object differ.
                ProviderFactory providerFactory = new ProviderFactory(3);
                Rr.b_2 kind = Rr.b_2.Factory;
                qp.G_2 reflectionFactory = qp.F_2.a;
                KClass profileRepositoryClass = reflectionFactory.b(ProfileRepository.class);
                Wr.a_2 rootScope = Xr.b_2.c;
                // Each definition is wrapped in Sr.a_2 and passed to koinModule.a in this order:
                // ProfileRepository, CnicDataSource, ProfileTypeRepository, ProfileGateway,
                // FetchProfileUseCase.
                Rr.a_2 profileRepositoryDefinition = new Rr.a_2<>(rootScope, profileRepositoryClass, null, providerFactory, kind);
                koinModule.a(new Sr.a_2<>(profileRepositoryDefinition));
                DataSourceFactory dataSourceFactory = new DataSourceFactory(3);
                KClass cnicDataSourceClass = reflectionFactory.b(CnicDataSource.class);
                Rr.a_2 cnicDataSourceDefinition = new Rr.a_2<>(rootScope, cnicDataSourceClass, null, dataSourceFactory, kind);
                koinModule.a(new Sr.a_2<>(cnicDataSourceDefinition));
                RepositoryFactory repositoryFactory = new RepositoryFactory(3);
                KClass profileTypeRepositoryClass = reflectionFactory.b(ProfileTypeRepository.class);
                Rr.a_2 profileTypeRepositoryDefinition = new Rr.a_2<>(rootScope, profileTypeRepositoryClass, null, repositoryFactory, kind);
                koinModule.a(new Sr.a_2<>(profileTypeRepositoryDefinition));
                DependencyFactoryUnused dependencyFactory = new DependencyFactoryUnused(4);
                KClass profileGatewayClass = reflectionFactory.b(ProfileGateway.class);
                Rr.a_2 profileGatewayDefinition = new Rr.a_2<>(rootScope, profileGatewayClass, null, dependencyFactory, kind);
                koinModule.a(new Sr.a_2<>(profileGatewayDefinition));
                DefinitionFactoryF definitionFactoryF = new DefinitionFactoryF(2);
                KClass fetchProfileUseCaseClass = reflectionFactory.b(FetchProfileUseCase.class);
                Rr.a_2 fetchProfileUseCaseDefinition = new Rr.a_2<>(rootScope, fetchProfileUseCaseClass, null, definitionFactoryF, kind);
                koinModule.a(new Sr.a_2<>(fetchProfileUseCaseDefinition));
                CoreServiceFactory coreServiceFactory = new CoreServiceFactory(4);
                KClass updateProfileTypeUseCaseClass = reflectionFactory.b(UpdateProfileTypeUseCase.class);
                // The sixth definition, for UpdateProfileTypeUseCase, goes through
                // ModuleRegistration.addFactory with the module, rather than the direct
                // wrap-and-add used above.
                ModuleRegistration.addFactory(new Rr.a_2<>(rootScope, updateProfileTypeUseCaseClass, null, coreServiceFactory, kind), koinModule);
                return Unit.INSTANCE;
        }
    }
}
