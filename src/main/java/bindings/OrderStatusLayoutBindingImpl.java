/*
 * Builds the binding for the order status layout. mapBindings gathers 15 slots, and slot 1 is
 * taken as the included ViewWalletCodeBinding. When that binding is present, the constructor
 * registers it as a child, then tags the root with this binding and marks a rebind pending. It
 * keeps its own dirty flag under the same protocol as NoVariablesBinding: invalidateAll sets it,
 * executeBindings clears it, and setVariable and onFieldChange always refuse.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ViewWalletCodeBinding;

/**
 * Binding of layout/order_status_layout.xml, which the app mapper creates for a root tagged "layout/order_status_layout_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class OrderStatusLayoutBindingImpl extends OrderStatusLayoutBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, so a rebind is reported pending before the constructor's call to
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OrderStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 15 slots, indices 0 to 14. Slot 0 is the root and slot 1 the included binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private OrderStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The parent receives the root and the included binding, which become mboundView0 and
        // includedStatus.
        super(bindingComponent, view, (ConstraintLayout) mapBindings[0], (ViewWalletCodeBinding) mapBindings[1]);
        ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
        ImageView boundView13 = (ImageView) mapBindings[13];
        ImageView boundView4 = (ImageView) mapBindings[4];
        ImageView boundView7 = (ImageView) mapBindings[7];
        ImageView boundView10 = (ImageView) mapBindings[10];
        TextView boundView14 = (TextView) mapBindings[14];
        TextView boundView3 = (TextView) mapBindings[3];
        TextView boundView2 = (TextView) mapBindings[2];
        TextView boundView5 = (TextView) mapBindings[5];
        TextView boundView8 = (TextView) mapBindings[8];
        TextView boundView11 = (TextView) mapBindings[11];
        View boundView6 = (View) mapBindings[6];
        View boundView9 = (View) mapBindings[9];
        View boundView12 = (View) mapBindings[12];
        ViewWalletCodeBinding walletCodeBinding = (ViewWalletCodeBinding) mapBindings[1];


        this.mboundView0.setTag(null);
        // When includedStatus is null, registering it is skipped and the layout is built without
        // it.
        ViewDataBinding includedStatus = this.includedStatus;
        if (includedStatus != null) {
            // Registers the included binding as a child of this one, so the framework treats it as
            // part of this binding.
            setContainedBinding(includedStatus);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is all a rebind does, since no data is bound.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind, so the scheduled executeBindings always finds a
        // rebind pending.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: this layout takes no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered, so no field change starts a rebind.
        return false;
    }
}
