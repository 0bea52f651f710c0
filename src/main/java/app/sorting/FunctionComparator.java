/*
 * Adapts a two-argument function into a Comparator, so the function's integer result decides the
 * order.
 */
package app.sorting;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionComparator implements Comparator {
    public final FetchProductsContinuation function;

    public FunctionComparator(FetchProductsContinuation fetchProductsContinuation) {
        this.function = fetchProductsContinuation;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        FetchProductsContinuation fetchProductsContinuation = this.function;
        // Throws if the comparator was built with a null function.
        Intrinsics.checkNotNullParameter(fetchProductsContinuation, "$tmp0");
        // The function must return a Number, or the cast throws ClassCastException, and its sign
        // is used as the comparison result.
        return ((Number) fetchProductsContinuation.invoke(obj, obj2)).intValue();
    }
}
