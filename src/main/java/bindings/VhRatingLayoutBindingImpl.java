/*
 * Binds a rating option row made of a ConstraintLayout root and one CheckBox. mapBindings fills
 * two slots, the constructor checks that slot 1 is a CheckBox, and then it clears the root's
 * placeholder tag, attaches the binding and invalidates.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/vh_rating_layout.xml, which the app mapper creates for a root tagged "layout/vh_rating_layout_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class VhRatingLayoutBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public VhRatingLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: index 0 is the root and index 1 is the CheckBox.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private VhRatingLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // Throws ClassCastException if the view in slot 1 stops being a CheckBox.
        CheckBox boundView1 = (CheckBox) mapBindings[1];


        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
