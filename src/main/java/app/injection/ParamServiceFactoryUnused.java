/*
 * A two-argument function object whose variant picks one of two results. Variant 2 maps a list of
 * types to kotlinx.serialization serializers and uses them to resolve one for a class, returning
 * null when none is found. Variant 3 builds a DefaultValidateCustomer from a Scope, as a Koin
 * factory body. Other variants return null.
 */
package app.injection;

import analytics6.AnalyticsTracker;
import app.search.tracking.SearchTrackerImpl;
import app.ui.composables.SwitchedActionThunkC;
import context.AppContext;
import serializers.AwaitFirst;
import session.data.SessionRepository;
import session.usecase.DefaultValidateCustomer;
import userdata.UserDataKeyStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.modules.SerializersModuleKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The kinds of ParamServiceFactory that the app does not use (the kind it uses stays in ParamServiceFactory). Kept out of the build.
 *
 * Variant picks the object built; case 2 takes a class and a type list instead of a Scope.
 */
public final class ParamServiceFactoryUnused implements Function2 {
    public final int variant;

    public ParamServiceFactoryUnused(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            // p1 must be a KClass and p2 a List here, otherwise the casts throw
            // ClassCastException. A null for either fails the checks below with
            // NullPointerException naming clazz or types.
            case 2: {
                KClass kClass = (KClass) p1;
                List list = (List) p2;
                Intrinsics.checkNotNullParameter(kClass, "clazz");
                Intrinsics.checkNotNullParameter(list, "types");
                // Uses an empty serializers module, so only built-in or cached serializers are
                // found for the type arguments.
                ArrayList serializers = AwaitFirst.mapTypes(SerializersModuleKt.EmptySerializersModule, list, true);
                // Throws at once if the list is null rather than failing later in resolveBy.
                Intrinsics.checkNotNull(serializers);
                // SwitchedActionThunkC is built over the same type list with kind 3 and given to
                // resolveBy along with the class and the mapped serializers.
                KSerializer resolveBy = AwaitFirst.resolveBy(kClass, serializers, new SwitchedActionThunkC(list, 3));
                // Returns null when no serializer is found; otherwise the serializer is wrapped by
                // BuiltinSerializersKt.b before return.
                if (resolveBy != null) {
                    return BuiltinSerializersKt.b(resolveBy);
                }
                return null;
            }
            // Here p1 is the Koin Scope and p2 the ParametersHolder, each cast and null-checked
            // before the build.
            case 3: {
                Scope scope = (Scope) p1;
                ParametersHolder parametersHolder = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Each call returns a new DefaultValidateCustomer wrapping whatever scope.a yields
                // for SessionRepository, cast to that type.
                return new DefaultValidateCustomer((SessionRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(SessionRepository.class)));
            }
        }
        // Every variant other than 2 and 3, such as 0 or 4, reaches this line and returns null
        // without touching p1 or p2.
        return null;
    }
}
