/*
 * Maps the layout_cricket_score_view layout, the largest here, with eighteen slots and a CardView
 * root kept as the only field. The constructor casts every slot from 1 to 17 to its widget type,
 * with slots 3, 9 and 11 only required to be Views. It then clears the root tag and registers and
 * invalidates the binding.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of layout/layout_cricket_score_view.xml, which the app mapper creates for a root tagged "layout/layout_cricket_score_view_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class LayoutCricketScoreViewBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0. It is cast twice in the constructor, once to a local and once to this field.
     */
    public final CardView mboundView0;

    public LayoutCricketScoreViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eighteen slots for indices 0 to 17. The count must be one more than the highest index
        // cast below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private LayoutCricketScoreViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        CardView boundView0 = (CardView) mapBindings[0];
        TextView boundView16 = (TextView) mapBindings[16];
        // Slots 3, 9 and 11 are cast only to View, so any widget class is accepted there.
        View boundView3 = (View) mapBindings[3];
        View boundView9 = (View) mapBindings[9];
        ConstraintLayout boundView1 = (ConstraintLayout) mapBindings[1];
        TextView boundView10 = (TextView) mapBindings[10];
        View boundView11 = (View) mapBindings[11];
        // Slot 17 must be a ShimmerFrameLayout. As with the other casts, a null slot passes and a
        // wrong class throws ClassCastException.
        ShimmerFrameLayout boundView17 = (ShimmerFrameLayout) mapBindings[17];
        LinearLayout boundView5 = (LinearLayout) mapBindings[5];
        ImageView boundView6 = (ImageView) mapBindings[6];
        TextView boundView7 = (TextView) mapBindings[7];
        TextView boundView8 = (TextView) mapBindings[8];
        LinearLayout boundView12 = (LinearLayout) mapBindings[12];
        ImageView boundView13 = (ImageView) mapBindings[13];
        TextView boundView14 = (TextView) mapBindings[14];
        TextView boundView15 = (TextView) mapBindings[15];
        LinearLayout boundView4 = (LinearLayout) mapBindings[4];
        TextView boundView2 = (TextView) mapBindings[2];
        this.mboundView0 = (CardView) mapBindings[0];

        // Clearing the tag requires the root to be non-null.
        this.mboundView0.setTag(null);
        // Stores the binding on the root view, then schedules the first pass.
        setRootTag(view);
        invalidateAll();
    }
}
