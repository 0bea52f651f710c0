/*
 * Binds one bill row. mapBindings gathers the row's nine tagged views into an array, and the
 * private constructor casts slots 1 through 8 to their widget types. It then clears the
 * placeholder tag on the RelativeLayout root, stores the binding on the root and marks it dirty.
 * No view is kept in a field after construction.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/vh_bill.xml, which the app mapper creates for a root tagged "layout/vh_bill_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class VhBillBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public VhBillBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 9 is the slot count: indexes 0 to 8 exist, and 8 is the highest one read. Adding a
        // tagged view to the row means raising this number as well.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private VhBillBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // Each cast checks the slot's widget type when the binding is built, so a layout change
        // that puts a different widget in a slot throws ClassCastException here. An empty slot
        // passes the cast as null.
        AppCompatImageView boundView2 = (AppCompatImageView) mapBindings[2];
        ConstraintLayout boundView6 = (ConstraintLayout) mapBindings[6];
        ConstraintLayout boundView1 = (ConstraintLayout) mapBindings[1];
        AppCompatImageView boundView3 = (AppCompatImageView) mapBindings[3];
        AppCompatTextView boundView8 = (AppCompatTextView) mapBindings[8];
        AppCompatTextView boundView7 = (AppCompatTextView) mapBindings[7];
        AppCompatTextView boundView5 = (AppCompatTextView) mapBindings[5];
        AppCompatTextView boundView4 = (AppCompatTextView) mapBindings[4];


        ((RelativeLayout) mapBindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding and bind return this same object for the root view,
        // rather than building a second binding over the same views.
        setRootTag(view);
        invalidateAll();
    }
}
