/*
 * Maps the progress layout's two tagged views and hands slot 0 to the parent as its root field. It
 * then clears that view's binding tag, tags the root with this binding and schedules the first
 * rebind.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/layout_progress.xml, which the app mapper creates for a root tagged "layout/layout_progress_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class LayoutProgressBindingImpl extends LayoutProgressBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public LayoutProgressBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the ProgressBar.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private LayoutProgressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (ConstraintLayout) mapBindings[0]);
        // The cast still checks that slot 1 is a ProgressBar, so a change to that view's type
        // fails here at construction.
        ProgressBar boundView1 = (ProgressBar) mapBindings[1];


        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
