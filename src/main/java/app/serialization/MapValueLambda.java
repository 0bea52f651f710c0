/*
 * Callback that looks up the map entry named by the descriptor's element at the given index and
 * returns null when no such entry exists.
 */
package app.serialization;

import java.util.Map;

public final class MapValueLambda implements kotlin.jvm.functions.Function2 {
    public final boolean functionType;
    public final Map map;

    public MapValueLambda(Map map, boolean paramName) {
        this.functionType = paramName;
        this.map = map;
    }

    @Override
    public final Object invoke(Object descriptorArg, Object indexArg) {
        ir.e_2 desc = (ir.e_2) descriptorArg;
        int index = ((Integer) indexArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(desc, "desc");
        Object serializationStrategy;
        // When the flag is false, every element name, including "value", is looked up as a key;
        // when it is true, "value" returns the map itself.
        if (this.functionType) {
            // The "value" element resolves to the whole map.
            if (kotlin.jvm.internal.Intrinsics.areEqual(desc.g(index), "value")) {
                serializationStrategy = this.map;
            } else {
                serializationStrategy = this.map.get(desc.g(index));
            }
        } else {
            serializationStrategy = this.map.get(desc.g(index));
        }
        return serializationStrategy;
    }
}
