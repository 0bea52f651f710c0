/*
 * Orders SortableItem objects by passing their sortKey values to c_2.h.
 */
package app;

import A0.c_2;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Either argument that is not a SortableItem throws ClassCastException.
        return c_2.h(((SortableItem) obj).sortKey, ((SortableItem) obj2).sortKey);
    }
}
