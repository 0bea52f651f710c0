/*
 * Callback that returns the wrapped list's element at the given index; the descriptor is only
 * null-checked, and an index outside the list throws from get.
 */
package app.serialization;

import java.util.List;

public final class ListElementLambda implements kotlin.jvm.functions.Function2 {
    public final List list;

    public ListElementLambda(List list) {
        this.list = list;
    }

    @Override
    public final Object invoke(Object descriptorArg, Object indexArg) {
        ir.e_2 desc = (ir.e_2) descriptorArg;
        int index = ((Integer) indexArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(desc, "<unused var>");
        return this.list.get(index);
    }
}
