/*
 * Binds the product-list layout through the FragmentProductBinding superclass, which receives six
 * views located by id and one included empty-state binding. It keeps its own dirty flag:
 * invalidateAll sets it and invalidates the include, executeBindings clears it and runs the
 * include's bindings, and hasPendingBindings reports pending work from either. It accepts no
 * variables and observes no fields.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bazaar.tech.com.R;
import bindings.EmptyProductLayoutBinding;
import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;
import databinding.FragmentProductBinding;

/**
 * Binding of layout/fragment_product.xml, created by the data-binding mapper for a root tagged
 * "layout/fragment_product_0". It has no variables; it maps the views its screen uses.
 */
public class FragmentProductBindingImpl extends FragmentProductBinding {
    /**
     * Sized for 8 slots; only the entry for slot 0, the root, lists an include.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The empty_product_layout include inside the root goes to slot 7 and is bound with layout
        // R.layout.empty_product_layout.
        sIncludes.setIncludes(0, new String[] {"empty_product_layout"}, new int[] {7}, new int[] {R.layout.empty_product_layout});
        // Slots 1 to 6 are filled by id, in the same order as the views passed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.cl_product_container, 3);
        sViewsWithIds.put(R.id.top_brands_view, 4);
        sViewsWithIds.put(R.id.fl_promo_container, 5);
        sViewsWithIds.put(R.id.rv_product, 6);
    }

    /**
     * Starts at -1, with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentProductBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FragmentProductBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (ImageView) mapBindings[1], (TextView) mapBindings[2], (ConstraintLayout) mapBindings[3], (ComposeView) mapBindings[4], (FrameLayout) mapBindings[5], (ShimmerRecyclerView) mapBindings[6], (EmptyProductLayoutBinding) mapBindings[7]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        // invalidateAll, hasPendingBindings and executeBindings all dereference emptyProductState
        // without a check, so the include must be present.
        setContainedBinding(this.emptyProductState);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first under the lock; this binding has no expressions of its own, so only
            // the include has work to run.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(emptyProductState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyProductState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        emptyProductState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every set is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
