/*
 * Binds the profile nav-host layout: an id table puts the nav_host_frag_profile view in slot 1,
 * which the superclass constructor receives as a FragmentContainerView, while slot 0, the root,
 * only has its layout tag cleared.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import app.databinding.NavHostProfileBinding;
import bazaar.tech.com.R;

/**
 * Binding of layout/fragment_nav_host_profile.xml, created by the data-binding mapper for a root tagged
 * "layout/fragment_nav_host_profile_0". It has no variables; it maps the views its screen uses.
 */
public class FragmentNavHostProfileBindingImpl extends NavHostProfileBinding {
    /**
     * Filled once in the static block; mapBindings uses it to place views by resource id instead
     * of by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nav_host_frag_profile, 1);
    }

    public FragmentNavHostProfileBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots, the root at 0 and the container at 1; null is passed for the include table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentNavHostProfileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (FragmentContainerView) mapBindings[1]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
