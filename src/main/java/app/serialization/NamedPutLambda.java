/*
 * Callback that stores a value in the shared map under an element name taken from the descriptor
 * held since construction.
 */
package app.serialization;

import java.util.LinkedHashMap;

public final class NamedPutLambda implements pp.q_2 {
    public final LinkedHashMap<String, Object> map;
    public final ir.e_2 descriptor;

    public NamedPutLambda(LinkedHashMap<String, Object> linkedHashMap, ir.e_2 serialDescriptor) {
        this.map = linkedHashMap;
        this.descriptor = serialDescriptor;
    }

    @Override
    public final Object d(Object descriptorArg, Object indexArg, Object value) {
        ir.e_2 desc = (ir.e_2) descriptorArg;
        int index = ((Integer) indexArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(desc, "<unused var>");
        // The name is looked up in the stored descriptor, not in the argument, and a repeated name
        // overwrites the earlier value.
        String elementName = this.descriptor.g(index);
        this.map.put(elementName, value);
        return kotlin.Unit.INSTANCE;
    }
}
