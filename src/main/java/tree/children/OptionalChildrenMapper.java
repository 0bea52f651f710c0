/*
 * Returns the r() collection of the given Gp.b_2, or of the one its a() returns when useParent is
 * true. A null item, a null parent or a null collection all yield x_2.a instead of null.
 */
package tree.children;

import bp.x_2;

import java.util.Collection;

public final class OptionalChildrenMapper implements Fq.a_2.c_2 {
    public final boolean useParent;

    public OptionalChildrenMapper(final boolean useParent) {
        this.useParent = useParent;
    }

    @Override
    public final java.lang.Iterable a(final java.lang.Object obj) {
        final Gp.b_2 item = (Gp.b_2)obj;
        Gp.b_2 parent = item;
        if (useParent) {
            if (item != null) {
                parent = item.a();
            }
            else {
                parent = null;
            }
        }
        Collection children;
        if (parent != null) {
            children = parent.r();
        }
        else {
            children = null;
        }
        return children == null ? x_2.a : (Iterable)children;
    }
}
