/*
 * Binds the biller search layout through tag-mapped slots only. With no id table or includes,
 * mapBindings fills eight slots from the views' binding tags, and slot 0 is the root
 * ConstraintLayout, kept in mboundView0.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout/fragment_biller_search.xml, which the app mapper creates for a root tagged "layout/fragment_biller_search_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class FragmentBillerSearchBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;

    public FragmentBillerSearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FragmentBillerSearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // Each cast checks the view at its slot: 1 and 5 are ImageView, 2 CardView, 3
        // TextInputLayout, 4 TextInputEditText, 6 RecyclerView and 7 ProgressBar. Any other type
        // there throws ClassCastException at bind time.
        ImageView boundView1 = (ImageView) mapBindings[1];
        TextInputLayout boundView3 = (TextInputLayout) mapBindings[3];
        TextInputEditText boundView4 = (TextInputEditText) mapBindings[4];
        ImageView boundView5 = (ImageView) mapBindings[5];
        CardView boundView2 = (CardView) mapBindings[2];
        ProgressBar boundView7 = (ProgressBar) mapBindings[7];
        RecyclerView boundView6 = (RecyclerView) mapBindings[6];
        this.mboundView0 = (ConstraintLayout) mapBindings[0];

        // The root's layout tag is cleared once it is mapped, and the binding is then recorded on
        // the root for DataBindingUtil lookups.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
