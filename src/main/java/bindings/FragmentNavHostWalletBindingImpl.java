/*
 * Builds the wallet nav-host binding by mapping two slots, handing the FragmentContainerView found
 * by id nav_host_frag_wallet to the superclass and clearing the root's layout tag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import app.databinding.NavHostWalletBinding;
import bazaar.tech.com.R;

/**
 * Binding of layout/fragment_nav_host_wallet.xml, created by the data-binding mapper for a root tagged
 * "layout/fragment_nav_host_wallet_0". It has no variables; it maps the views its screen uses.
 */
public class FragmentNavHostWalletBindingImpl extends NavHostWalletBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the view id to slot 1; the private constructor casts that slot, so the view there
        // must be a FragmentContainerView.
        sViewsWithIds.put(R.id.nav_host_frag_wallet, 1);
    }

    public FragmentNavHostWalletBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentNavHostWalletBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // If the container is not found, slot 1 stays null and is passed on without a check.
        super(bindingComponent, view, (FragmentContainerView) mapBindings[1]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
