/*
 * Takes seven arguments, ignores them all and returns null.
 */
package app.bundle2;

import kotlin.jvm.functions.Function7;

public final class DataModuleMarker implements Function7 {
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return null;
    }
}
