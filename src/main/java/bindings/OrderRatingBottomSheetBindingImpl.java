/*
 * Builds the binding for the order-rating bottom sheet. mapBindings gathers its eleven tagged
 * views, and only the root ConstraintLayout is kept, as a public field. The constructor then
 * clears that view's binding tag, tags the root with this binding and marks a rebind pending
 * through NoVariablesBinding.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout/order_rating_bottom_sheet.xml, which the app mapper creates for a root tagged "layout/order_rating_bottom_sheet_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class OrderRatingBottomSheetBindingImpl extends NoVariablesBinding {
    /**
     * Both are null, so every slot comes from a binding tag in the layout.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The root ConstraintLayout, the same object as slot 0.
     */
    public final ConstraintLayout mboundView0;

    public OrderRatingBottomSheetBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eleven slots, indices 0 to 10, including a Group at 10 and a TextInputLayout at 7 that
        // holds the edit text at 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private OrderRatingBottomSheetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // The casts check each slot's view type, so a layout change to any of these views fails
        // construction with ClassCastException.
        TextView boundView9 = (TextView) mapBindings[9];
        ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
        TextInputLayout boundView7 = (TextInputLayout) mapBindings[7];
        AppCompatEditText boundView8 = (AppCompatEditText) mapBindings[8];
        Group boundView10 = (Group) mapBindings[10];
        ImageView boundView1 = (ImageView) mapBindings[1];
        ImageView boundView5 = (ImageView) mapBindings[5];
        ImageView boundView4 = (ImageView) mapBindings[4];
        RecyclerView boundView6 = (RecyclerView) mapBindings[6];
        TextView boundView3 = (TextView) mapBindings[3];
        TextView boundView2 = (TextView) mapBindings[2];
        // Slot 0 is read into the field before its tag is cleared, because setTag needs the stored
        // reference.
        this.mboundView0 = (ConstraintLayout) mapBindings[0];

        // Only the root's tag is cleared here, and setRootTag then sets it to this binding.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
