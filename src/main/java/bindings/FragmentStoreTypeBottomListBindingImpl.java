/*
 * Maps the fragment_store_type_bottom_list layout onto a binding that keeps no view as a field.
 * The private constructor casts slots 1 to 5 to their expected widget types, clears the root's
 * tag, and registers the binding on the root before the first invalidation.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fragment_store_type_bottom_list.xml, which the app mapper creates for a root tagged "layout/fragment_store_type_bottom_list_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class FragmentStoreTypeBottomListBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public FragmentStoreTypeBottomListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots cover indices 0 to 5. Both tables are null, so only the tagged views are
        // mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentStoreTypeBottomListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // Each cast checks the slot's class, so a layout whose view type changed fails here with
        // ClassCastException. A null slot passes the cast.
        ImageView boundView1 = (ImageView) mapBindings[1];
        Guideline boundView5 = (Guideline) mapBindings[5];
        Guideline boundView4 = (Guideline) mapBindings[4];
        RecyclerView boundView3 = (RecyclerView) mapBindings[3];
        TextView boundView2 = (TextView) mapBindings[2];


        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(view);
        invalidateAll();
    }
}
