/*
 * Builds lookups between the primitive default type and the array default type of each
 * BrandsByCategoryContinuation constant. Both types are resolved by name from the holder's
 * built-in classes.
 */
package app.reflect.builtins;

import java.util.EnumMap;
import java.util.HashMap;

import types.PaymentMethodDetails;

import kotlin.jvm.functions.Function0;

public final class PrimitiveTypeMapsProvider implements Function0 {
    public final BuiltinsHolder container;

    public PrimitiveTypeMapsProvider(BuiltinsHolder builtinsHolder) {
        this.container = builtinsHolder;
    }

    @Override
    public final BuiltinsHolder.BuiltinTypeMaps invoke() {
        // Keyed by enum constant; it holds the array type, not the primitive type.
        EnumMap enumMap = new EnumMap(BrandsByCategoryContinuation.class);
        // hashMap maps primitive type to array type and hashMap2 the reverse; a repeated key keeps
        // the last put.
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        for (BrandsByCategoryContinuation type : BrandsByCategoryContinuation.values()) {
            String typeName = type.getTypeName().asString();
            BuiltinsHolder builtinsHolder = this.container;
            PaymentMethodDetails primitiveType = builtinsHolder.getBuiltInClassByName(typeName).getDefaultType();
            // A null default type for either name goes to reportNull(47) and then throw null,
            // which ends the whole build.
            if (primitiveType == null) {
                BuiltinsHolder.reportNull(47);
                throw null;
            }
            PaymentMethodDetails arrayType = builtinsHolder.getBuiltInClassByName(type.getArrayTypeName().asString()).getDefaultType();
            if (arrayType == null) {
                BuiltinsHolder.reportNull(47);
                throw null;
            }
            enumMap.put(type, arrayType);
            hashMap.put(primitiveType, arrayType);
            hashMap2.put(arrayType, primitiveType);
        }
        return new BuiltinsHolder.BuiltinTypeMaps(enumMap, hashMap, hashMap2);
    }
}
