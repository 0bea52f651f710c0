/*
 * Binds a location search view. mapBindings finds six tagged views: a TextView, an ImageView, two
 * ImageButtons and a constraint Group. The private constructor checks their types, keeps the
 * ConstraintLayout root, clears its placeholder tag, stores the binding on the root and requests a
 * rebind.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_search_location.xml, which the app mapper creates for a root tagged "layout/view_search_location_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class ViewSearchLocationBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0, which is also the view passed to the constructor.
     */
    public final ConstraintLayout mboundView0;

    public ViewSearchLocationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots, indexes 0 to 5; the Group in slot 5 is the last one read.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ViewSearchLocationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // The Group in slot 5 must be a constraint Group, or construction throws
        // ClassCastException.
        Group boundView5 = (Group) mapBindings[5];
        ImageButton boundView3 = (ImageButton) mapBindings[3];
        TextView boundView1 = (TextView) mapBindings[1];
        ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
        ImageButton boundView4 = (ImageButton) mapBindings[4];
        ImageView boundView2 = (ImageView) mapBindings[2];
        this.mboundView0 = (ConstraintLayout) mapBindings[0];

        this.mboundView0.setTag(null);
        // Registers the binding on the root view, so later lookups on that view return this
        // object.
        setRootTag(view);
        invalidateAll();
    }
}
