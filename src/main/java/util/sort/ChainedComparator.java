/*
 * Comparator that applies each selector function to both objects and compares the resulting
 * Comparable keys in order, stopping at the first difference.
 */
package util.sort;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/** Compares by each selector in turn; the first non-zero result wins. */
public final class ChainedComparator implements Comparator {
    public final Function1[] comparators;

    public ChainedComparator(Function1[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Function1[] selectors = comparators;
        // With no selectors, or when every key ties, the result stays 0 and the two objects
        // compare as equal.
        int result = 0;
        for (Function1 selector : selectors) {
            int comparison = A0.c_2.h((Comparable) selector.invoke(o1), (Comparable) selector.invoke(o2));
            if (comparison != 0) {
                result = comparison;
                break;
            }
        }
        return result;
    }
}
