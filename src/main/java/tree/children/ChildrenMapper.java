/*
 * Maps a node to a new list holding T0_3() of each of its r() children, in iteration order. The
 * shared INSTANCE has no state, so one object serves every call.
 */
package tree.children;

import Gp.d0_2;

import bp.p_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChildrenMapper implements Fq.a_2.c_2 {
    public static final ChildrenMapper INSTANCE = new ChildrenMapper();

    @Override
    public final java.lang.Iterable a(final java.lang.Object obj) {
        // A non-d0_2 argument fails here with a ClassCastException.
        final Gp.a_2 parameter = (d0_2) obj;
        // reading the marker makes sure the owning class has been initialized
        final int initMarker = ChildrenTraversal.initMarker;
        final Iterable children = (Iterable) parameter.r();
        final ArrayList arrayList = new ArrayList<Object>(p_2.z(children, 10));
        final Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            // Each child is cast separately, so a child that is not a d0_2 fails at that element.
            arrayList.add(((d0_2) iterator.next()).T0_3());
        }
        return (Iterable)arrayList;
    }
}
