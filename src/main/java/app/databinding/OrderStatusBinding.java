/*
 * Binds an order status layout made of ComposeViews, classic views and an included layout whose
 * binding becomes footerView. mapBindings uses INCLUDES to create the included binding in slot 2
 * and VIEW_IDS to place views in slots 3 to 18. The constructor picks seven slots for the base
 * fields, links the footer as a contained binding and requests a first rebind. From then on,
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding and also pass
 * through to footerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OrderStatusBinding extends ComposeStatusBaseBinding {

    /**
     * Tells mapBindings which slot receives the binding of each included layout; it is sized 19 to
     * match the slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, which reads as pending, until the constructor's invalidateAll replaces it with
     * 2.
     */
    public long mDirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(19);
        INCLUDES = includedLayouts;
        // order_status_layout is included into view 1 and bound at index 2
        includedLayouts.setIncludes(1, new String[]{"order_status_layout"}, new int[]{2}, new int[]{2131558643});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131363105, 3);
        sparseIntArray.put(2131362033, 4);
        sparseIntArray.put(2131362837, 5);
        sparseIntArray.put(2131363198, 6);
        sparseIntArray.put(2131362292, 7);
        sparseIntArray.put(2131362545, 8);
        sparseIntArray.put(2131362544, 9);
        sparseIntArray.put(2131362981, 10);
        sparseIntArray.put(2131362578, 11);
        sparseIntArray.put(2131362672, 12);
        sparseIntArray.put(2131362974, 13);
        sparseIntArray.put(2131362624, 14);
        sparseIntArray.put(2131362509, 15);
        sparseIntArray.put(2131362953, 16);
        sparseIntArray.put(2131361967, 17);
        sparseIntArray.put(2131362505, 18);
    }

    public OrderStatusBinding(DataBindingComponent dataBindingComponent, View view) {
        // The size 19 is one above 18, the highest slot in VIEW_IDS.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 19, INCLUDES, VIEW_IDS));
    }

    private OrderStatusBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot indexes must agree with the tables above: slot 2 is the included footer binding
        // and slot 1 is the LinearLayout that holds the include, as set by setIncludes.
        super(dataBindingComponent, view, (ComposeView) bindings[18], (ComposeView) bindings[15], (ComposeView) bindings[14], (TextView) bindings[12], (WalletCodeBaseBinding) bindings[2], (LinearLayout) bindings[1], (RelativeLayout) bindings[10]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // link the included binding back to this one
        ViewDataBinding binding = this.footerView;
        if (binding != null) {
            // setContainedBinding marks the footer as owned by this binding, so the footer's
            // rebind requests are routed through here.
            setContainedBinding(binding);
        }
        this.orderStatusContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The footer's pending bindings run after this flag is cleared, so one call refreshes
        // both.
        this.executeBindingsOn(footerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here even when this binding's own flag is
        // 0.
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The footer is invalidated before the rebind is scheduled, so the single scheduled pass
        // covers both bindings.
        this.footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
