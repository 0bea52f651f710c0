/*
 * Two-argument callback whose variant selects either a serializer lookup or a Koin factory body.
 * Variant 2 treats its arguments as a class and a list of type arguments. It builds serializers
 * for the types through AwaitFirst.mapTypes, then passes them, with the class and a
 * MessageListThunk, to AwaitFirst.resolveBy. Variant 3 builds a DefaultStartSession from a
 * SessionRepository obtained from the scope. Every other variant throws IllegalStateException
 * naming the value.
 */
package app.injection;

import address.AddressRepository;
import app.api.SessionStore;
import local.encryption.DefaultPreferencesAdapter;
import app.dispatch3.MessageListThunk;
import context.AppContext;
import search.data.SearchRepository;
import search.usecase.AutoCompleteTextUseCase;
import serializers.AwaitFirst;
import session.data.SessionRepository;
import session.usecase.DefaultStartSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.modules.SerializersModuleKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The kinds of DomainServiceFactory that the app does not use (the kind it uses stays in DomainServiceFactory). Kept out of the build.
 *
 * Variant picks the object built; case 2 takes a class and a type list instead of a Scope.
 */
public final class DomainServiceFactoryUnused implements Function2 {
    /**
     * Only 2 and 3 give a result. For example, variant 5 throws with the message "Unknown variant:
     * 5".
     */
    public final int variant;

    public DomainServiceFactoryUnused(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 2: {
                KClass kClass = (KClass) p1;
                List list = (List) p2;
                Intrinsics.checkNotNullParameter(kClass, "clazz");
                // Each argument is checked for null before any serializer work starts.
                Intrinsics.checkNotNullParameter(list, "types");
                // Finds serializers for the type arguments with an empty serializers module, so
                // only built-in or cached serializers are found.
                ArrayList serializers = AwaitFirst.mapTypes(SerializersModuleKt.EmptySerializersModule, list, true);
                // Throws if no serializer list was produced, so the resolve step below never gets
                // null.
                Intrinsics.checkNotNull(serializers);
                // The type list is also passed to the thunk, so the resolve step can see the
                // original types.
                return AwaitFirst.resolveBy(kClass, serializers, new MessageListThunk(list, 1));
            }
            case 3: {
                Scope scope = (Scope) p1;
                ParametersHolder parametersHolder = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Makes a new DefaultStartSession on each call; the repository lookup carries no
                // qualifier.
                return new DefaultStartSession((SessionRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(SessionRepository.class)));
            }
            default:
                // Variants 0 and 1 land here as well.
                throw new IllegalStateException("Unknown variant: " + this.variant);
        }
    }
}
