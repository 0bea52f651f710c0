/*
 * Binds the order confirmation layout: two slots are mapped, and the include in slot 1 is kept
 * and, when mapped, linked as a contained binding. The root RelativeLayout is untagged before the
 * binding is attached.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.OrderSummaryBaseBinding;

/**
 * Binding of layout/fragment_order_confirmation.xml, which the app mapper creates for a root tagged "layout/fragment_order_confirmation_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class FragmentOrderConfirmationBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Null when slot 1 is empty, which the check in the constructor allows.
     */
    public final OrderSummaryBaseBinding summaryBlock;

    public FragmentOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        this.summaryBlock = (OrderSummaryBaseBinding) mapBindings[1];

        ViewDataBinding summaryBlock = this.summaryBlock;
        // Linking makes the included binding part of this one's rebind cycle; a null include is
        // simply skipped.
        if (summaryBlock != null) {
            setContainedBinding(summaryBlock);
        }
        ((RelativeLayout) mapBindings[0]).setTag(null);
        // Slot 0 was cast and untagged without a check, so the root must be a mapped
        // RelativeLayout.
        setRootTag(view);
        invalidateAll();
    }
}
