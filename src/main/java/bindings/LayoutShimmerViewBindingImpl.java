/*
 * Maps the shimmer layout's two tagged views and passes the root CardView to the parent. It then
 * clears the root's binding tag, tags the root with this binding and marks a rebind pending.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of layout/layout_shimmer_view.xml, which the app mapper creates for a root tagged "layout/layout_shimmer_view_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class LayoutShimmerViewBindingImpl extends LayoutShimmerViewBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public LayoutShimmerViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root CardView at 0 and the ShimmerFrameLayout at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private LayoutShimmerViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (CardView) mapBindings[0]);
        // Both casts check the view types when the binding is built, so a mismatched layout throws
        // ClassCastException here and not later.
        CardView boundView0 = (CardView) mapBindings[0];
        ShimmerFrameLayout boundView1 = (ShimmerFrameLayout) mapBindings[1];


        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
