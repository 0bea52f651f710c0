/*
 * Maps the eight tagged views of the card layout and passes the root CardView to the parent. The
 * other views are cast from their slots but not stored. It then clears the root's binding tag,
 * tags the root with this binding and marks a rebind pending.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/layout_galvedor_view.xml, which the app mapper creates for a root tagged "layout/layout_galvedor_view_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class LayoutUdhaarViewBindingImpl extends LayoutUdhaarViewBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public LayoutUdhaarViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots, indices 0 to 7. Slot 0 must be the root CardView because the parent
        // constructor takes it from there.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private LayoutUdhaarViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (CardView) mapBindings[0]);
        // Each cast checks its slot's type: images at 3 and 5, containers at 1, 2 and 6, and texts
        // at 4 and 7.
        ImageView boundView5 = (ImageView) mapBindings[5];
        ConstraintLayout boundView6 = (ConstraintLayout) mapBindings[6];
        TextView boundView7 = (TextView) mapBindings[7];
        ImageView boundView3 = (ImageView) mapBindings[3];
        ConstraintLayout boundView1 = (ConstraintLayout) mapBindings[1];
        CardView boundView0 = (CardView) mapBindings[0];
        ConstraintLayout boundView2 = (ConstraintLayout) mapBindings[2];
        TextView boundView4 = (TextView) mapBindings[4];


        // mboundView0 is the root card, and its binding tag is cleared before setRootTag sets the
        // root tag.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
