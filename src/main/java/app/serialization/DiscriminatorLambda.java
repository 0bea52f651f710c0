/*
 * Two-argument callback that null-checks a discriminator key and a type name, records them as one
 * entry in the shared map, and returns Unit.
 */
package app.serialization;

import java.util.LinkedHashMap;

public final class DiscriminatorLambda implements kotlin.jvm.functions.Function2 {
    public final LinkedHashMap<String, String> map;

    public DiscriminatorLambda(LinkedHashMap<String, String> linkedHashMap) {
        this.map = linkedHashMap;
    }

    @Override
    public final Object invoke(Object discriminatorArg, Object typeArg) {
        String discriminatorKey = (String) discriminatorArg;
        String type = (String) typeArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discriminatorKey, "discriminator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        // A repeated key overwrites its type but keeps its original insertion position in the
        // LinkedHashMap.
        this.map.put(discriminatorKey, type);
        return kotlin.Unit.INSTANCE;
    }
}
