/*
 * Maps the toolbar layout's four tagged views without keeping any as fields, so callers reach only
 * the root. It clears the root's binding tag, tags the root with this binding and marks a rebind
 * pending.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/layout_toolbar.xml, which the app mapper creates for a root tagged "layout/layout_toolbar_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class LayoutToolbarBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root ConstraintLayout at 0, the Toolbar at 1, the ImageView at 2 and the
        // TextView at 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // Each cast checks the slot's view type when the binding is built, so a type change in the
        // layout fails here.
        ImageView boundView2 = (ImageView) mapBindings[2];
        Toolbar boundView1 = (Toolbar) mapBindings[1];
        TextView boundView3 = (TextView) mapBindings[3];


        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Tagging the root lets the binding be found from the view again.
        setRootTag(view);
        invalidateAll();
    }
}
