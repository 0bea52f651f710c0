/*
 * Builds the binding for the empty state of top-up requests. mapBindings gathers seven tagged
 * views: three images and three texts around the root ConstraintLayout. None is kept as a field.
 * The constructor clears the root's binding tag, tags the root with this binding and marks a
 * rebind pending.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/topup_empty_requests.xml, which the app mapper creates for a root tagged "layout/topup_empty_requests_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class TopupEmptyRequestsBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public TopupEmptyRequestsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots, indices 0 to 6. The root is at 0, images are at 1, 3 and 5, and texts are
        // at 2, 4 and 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private TopupEmptyRequestsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // Each cast checks its slot's type, so a view whose type changes in the layout makes
        // construction fail with ClassCastException.
        ImageView boundView5 = (ImageView) mapBindings[5];
        ImageView boundView1 = (ImageView) mapBindings[1];
        TextView boundView6 = (TextView) mapBindings[6];
        ImageView boundView3 = (ImageView) mapBindings[3];
        TextView boundView4 = (TextView) mapBindings[4];
        TextView boundView2 = (TextView) mapBindings[2];


        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil find this binding from the view again.
        setRootTag(view);
        invalidateAll();
    }
}
