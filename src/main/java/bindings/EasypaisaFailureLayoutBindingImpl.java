/*
 * Binds a layout with no variables and no id-mapped views. mapBindings fills a single slot, the
 * root, and the root's tag is cleared before the binding attaches itself to that view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/easypaisa_failure_layout.xml, which the app mapper creates for a root tagged "layout/easypaisa_failure_layout_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class EasypaisaFailureLayoutBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public EasypaisaFailureLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private EasypaisaFailureLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        ((View) mapBindings[0]).setTag(null);
        // Recorded on the root view, so DataBindingUtil.getBinding can later return this binding
        // from the view.
        setRootTag(view);
        invalidateAll();
    }
}
