/*
 * Maps the layout_bazaar_confirmation_dialog layout and keeps no view as a field. Slots 1 to 5, an
 * ImageView and four TextViews, are cast to check their classes. The ConstraintLayout root then
 * has its tag cleared, and the binding is registered and invalidated.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/layout_bazaar_confirmation_dialog.xml, which the app mapper creates for a root tagged "layout/layout_bazaar_confirmation_dialog_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class LayoutBazaarConfirmationDialogBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public LayoutBazaarConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots for indices 0 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private LayoutBazaarConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // The casts run in the order written, not in slot order, so the first view of the wrong
        // class met in that order throws ClassCastException.
        TextView boundView4 = (TextView) mapBindings[4];
        TextView boundView5 = (TextView) mapBindings[5];
        TextView boundView3 = (TextView) mapBindings[3];
        TextView boundView2 = (TextView) mapBindings[2];
        ImageView boundView1 = (ImageView) mapBindings[1];


        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Stores the binding on the root view, then schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }
}
