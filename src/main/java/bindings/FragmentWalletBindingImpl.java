/*
 * Binds the fragment_wallet layout and keeps its ConstraintLayout root and the included
 * ViewWalletNotEmptyBinding as fields. The constructor passes slot 1 to SessionHelper.bind when it
 * is present and stores slots 0 and 2. It clears the root tag and links the inner binding as
 * contained only when it exists. Finally it registers the binding on the root and invalidates it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import session.SessionHelper;

/**
 * Binding of layout/fragment_wallet.xml, which the app mapper creates for a root tagged "layout/fragment_wallet_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class FragmentWalletBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0. It must be non-null, because its tag is cleared without a check.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Slot 2. It may be null, and the constructor links it only when it is present.
     */
    public final ViewWalletNotEmptyBinding walletInner;

    public FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root, slot 1 for SessionHelper.bind, and the inner include.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // bind is called only for a non-null include, so a layout without the toolbar
        // include does not fail here.
        if (mapBindings[1] != null) {
            SessionHelper.bind((View) mapBindings[1]);
        }
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        // The cast to ViewWalletNotEmptyBinding fails with ClassCastException if slot 2 holds
        // another binding type.
        this.walletInner = (ViewWalletNotEmptyBinding) mapBindings[2];

        this.rootLayout.setTag(null);
        // Copied into a local, which shadows the field, before the null check.
        ViewDataBinding walletInner = this.walletInner;
        if (walletInner != null) {
            // Routes the inner binding's rebind requests through this binding.
            setContainedBinding(walletInner);
        }
        setRootTag(view);
        invalidateAll();
    }
}
