/*
 * Wires the fragment_product_search layout, whose root holds three included layouts, to their
 * child bindings and keeps them in step. Static include tables tell mapBindings which include tag
 * goes into which slot. The constructor hands slots 1 to 3 to the superclass, marks them as
 * contained, and invalidates everything. After that, invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's own dirty flag first. They then forward to the three
 * children in one fixed order: search, content, empty. There are no variables or observable
 * fields, so nothing here reads data.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bazaar.tech.com.R;
import bindings.EmptyProductLayoutBinding;
import bindings.ProductSearchContentScrollingBinding;
import bindings.ViewSearchBinding;
import databinding.FragmentProductSearchBinding;

/**
 * Binding of layout/fragment_product_search.xml, created by the data-binding mapper for a root tagged
 * "layout/fragment_product_search_0". It has no variables; it maps the views its screen uses.
 */
public class FragmentProductSearchBindingImpl extends FragmentProductSearchBinding {
    /**
     * Four slots: slot 0 for the root and slots 1 to 3 for the includes declared below.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // For the view at index 0, the include tagged "product_search_content_scrolling" is
        // inflated with R.layout.product_search_content_scrolling and lands in slot 2. Likewise
        // "view_search" goes to slot 1 and "empty_product_layout" to slot 3. The three arrays must
        // keep the same length and order.
        sIncludes.setIncludes(0, new String[] {"view_search", "product_search_content_scrolling", "empty_product_layout"}, new int[] {1, 2, 3}, new int[] {R.layout.view_search, R.layout.product_search_content_scrolling, R.layout.empty_product_layout});
    }

    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings first clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public FragmentProductSearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentProductSearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slot 2 is cast to ProductSearchContentScrollingBinding and slot 3 to
        // EmptyProductLayoutBinding. A mismatch with the include table fails here with
        // ClassCastException.
        super(bindingComponent, view, (ViewSearchBinding) mapBindings[1], (ProductSearchContentScrollingBinding) mapBindings[2], (EmptyProductLayoutBinding) mapBindings[3]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        // The children are linked as contained before invalidateAll runs, so their rebind requests
        // go through this binding.
        setContainedBinding(this.searchLayout);
        setContainedBinding(this.content);
        setContainedBinding(this.emptyLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The own flag is cleared first, then each included binding runs its pending bindings in
        // place.
        executeBindingsOn(searchLayout);
        executeBindingsOn(content);
        executeBindingsOn(emptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the own flag is read under the lock. The children are asked afterwards, and the
        // first one that reports work ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // All three includes must be non-null, because each is invalidated without a check.
        searchLayout.invalidateAll();
        content.invalidateAll();
        emptyLayout.invalidateAll();
        // One rebind request after every flag is set, so the next pass covers this binding and its
        // children together.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
