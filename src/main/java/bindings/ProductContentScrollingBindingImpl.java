/*
 * Builds the binding for a one-view layout: mapBindings gathers a single slot, the root
 * ConstraintLayout, which becomes mboundView0. The constructor clears its binding tag, tags the
 * root with this binding and marks a rebind pending through NoVariablesBinding.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/product_content_scrolling.xml, which the app mapper creates for a root tagged "layout/product_content_scrolling_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class ProductContentScrollingBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;

    public ProductContentScrollingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // A single slot, index 0. With no includes or id table, only the root is mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ProductContentScrollingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // The cast checks that the root really is a ConstraintLayout before the field is set.
        this.mboundView0 = (ConstraintLayout) mapBindings[0];

        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
