/*
 * Binds one package row, the largest row layout here. mapBindings returns twelve slots, and the
 * private constructor casts nine AppCompatTextViews, one ImageView and a nested ConstraintLayout.
 * It keeps the ConstraintLayout root in a field, clears only the root's placeholder tag, records
 * the binding on the root view and invalidates so a binding pass follows.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/vh_package.xml, which the app mapper creates for a root tagged "layout/vh_package_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class VhPackageBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0; it is the same view the constructor receives as view.
     */
    public final ConstraintLayout mboundView0;

    public VhPackageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twelve slots means indexes 0 to 11, and slot 11 is the highest read below. Adding a
        // twelfth tagged child would need 13 here.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private VhPackageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // The casts are in no index order, but each one checks its own slot on its own, so their
        // order does not matter.
        AppCompatTextView boundView5 = (AppCompatTextView) mapBindings[5];
        ConstraintLayout boundView3 = (ConstraintLayout) mapBindings[3];
        ImageView boundView4 = (ImageView) mapBindings[4];
        ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
        AppCompatTextView boundView6 = (AppCompatTextView) mapBindings[6];
        AppCompatTextView boundView7 = (AppCompatTextView) mapBindings[7];
        AppCompatTextView boundView2 = (AppCompatTextView) mapBindings[2];
        AppCompatTextView boundView11 = (AppCompatTextView) mapBindings[11];
        AppCompatTextView boundView9 = (AppCompatTextView) mapBindings[9];
        AppCompatTextView boundView8 = (AppCompatTextView) mapBindings[8];
        AppCompatTextView boundView10 = (AppCompatTextView) mapBindings[10];
        AppCompatTextView boundView1 = (AppCompatTextView) mapBindings[1];
        this.mboundView0 = (ConstraintLayout) mapBindings[0];

        // Clears only the root's placeholder tag; the tags on the child slots stay as they are.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
