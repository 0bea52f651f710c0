/*
 * Maps the top-up history layout's three tagged views and passes the root to the parent as
 * mboundView0. It clears the root's binding tag, tags the root with this binding and marks a
 * rebind pending.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/layout_topup_history.xml, which the app mapper creates for a root tagged "layout/layout_topup_history_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class LayoutTopupHistoryBindingImpl extends LayoutTopupHistoryBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public LayoutTopupHistoryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root ConstraintLayout at 0, the NestedScrollView at 1 and the
        // RecyclerView at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LayoutTopupHistoryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (ConstraintLayout) mapBindings[0]);
        // The casts check that each slot holds the expected type. A layout change to any of these
        // views throws ClassCastException when the binding is built.
        RecyclerView boundView2 = (RecyclerView) mapBindings[2];
        ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
        NestedScrollView boundView1 = (NestedScrollView) mapBindings[1];


        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
