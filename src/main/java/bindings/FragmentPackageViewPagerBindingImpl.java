/*
 * Binds the package view-pager layout, which has no variables: seventeen slots are mapped and
 * cast, and the included progress binding at slot 1 is stored and linked when present. The root
 * ConstraintLayout is untagged before the binding attaches itself.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of layout/fragment_package_view_pager.xml, which the app mapper creates for a root tagged "layout/fragment_package_view_pager_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class FragmentPackageViewPagerBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The included binding from slot 1; null when the include is absent, which the constructor
     * tolerates.
     */
    public final LayoutProgressBinding constraintRootBinding;

    public FragmentPackageViewPagerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seventeen slots, 0 through 16; the ViewPager2 read at 16 is the last.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private FragmentPackageViewPagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // Each cast checks one slot's class; the plain View slots 8, 10, 12, 14 and 15 accept any
        // view.
        ImageView boundView2 = (ImageView) mapBindings[2];
        ConstraintLayout boundView4 = (ConstraintLayout) mapBindings[4];
        ImageView boundView6 = (ImageView) mapBindings[6];
        TextView boundView5 = (TextView) mapBindings[5];
        LayoutProgressBinding progressBinding = (LayoutProgressBinding) mapBindings[1];
        AppCompatTextView boundView7 = (AppCompatTextView) mapBindings[7];
        AppCompatTextView boundView11 = (AppCompatTextView) mapBindings[11];
        AppCompatTextView boundView9 = (AppCompatTextView) mapBindings[9];
        AppCompatTextView boundView13 = (AppCompatTextView) mapBindings[13];
        TextView boundView3 = (TextView) mapBindings[3];
        View boundView15 = (View) mapBindings[15];
        View boundView8 = (View) mapBindings[8];
        View boundView10 = (View) mapBindings[10];
        View boundView12 = (View) mapBindings[12];
        View boundView14 = (View) mapBindings[14];
        ViewPager2 boundView16 = (ViewPager2) mapBindings[16];
        // The same slot as progressBinding above, stored as the public field.
        this.constraintRootBinding = (LayoutProgressBinding) mapBindings[1];

        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // The root untagging above requires slot 0, but this link is just skipped when slot 1 is
        // null.
        ViewDataBinding constraintRootBinding = this.constraintRootBinding;
        if (constraintRootBinding != null) {
            setContainedBinding(constraintRootBinding);
        }
        setRootTag(view);
        // Requests the first rebind after the include link exists.
        invalidateAll();
    }
}
