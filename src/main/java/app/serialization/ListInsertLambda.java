/*
 * Three-argument callback that inserts the value into the wrapped list at the given index and
 * shifts later elements right; the index must lie between 0 and the list size inclusive.
 */
package app.serialization;

import java.util.ArrayList;

public final class ListInsertLambda implements pp.q_2 {
    public final ArrayList<Object> list;

    public ListInsertLambda(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    @Override
    public final Object d(Object descriptorArg, Object indexArg, Object value) {
        ir.e_2 desc = (ir.e_2) descriptorArg;
        int index = ((Integer) indexArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(desc, "<unused var>");
        this.list.add(index, value);
        return kotlin.Unit.INSTANCE;
    }
}
