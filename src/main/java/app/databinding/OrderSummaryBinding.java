/*
 * Binds a FrameLayout whose constraint layout holds two included layouts, reached through the
 * generic titleView and valueView slots of CardBaseBinding2 and cast to WalletCodeBaseBinding and
 * CardBaseBinding. Execute, pending and invalidate calls handle this binding's flag word under its
 * lock and then pass on to the two included bindings. No variables or observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OrderSummaryBinding extends CardBaseBinding2 {
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray SPARSE_VIEW_IDS;
	public long mDirtyFlags;

	static {
		// 26 slots in all; each setIncludes call gives a parent slot, the layout name, the slot
		// for its binding and the layout resource id.
		INCLUDES = new ViewDataBinding.IncludedLayouts(26);
		String[] layouts = new String[]{"order_summary_layout"};
		// Includes are listed here with slot 5 under parent 1 and slot 4 under parent 2, the
		// reverse of BasketNotEmptyLayoutBindingImpl.
		INCLUDES.setIncludes(1, layouts, new int[]{5}, new int[]{2131558644});
		layouts = new String[]{"order_status_layout"};
		INCLUDES.setIncludes(2, layouts, new int[]{4}, new int[]{2131558643});
		// Maps view ids to slot 3 and to slots 6 through 25; slots 0, 1, 2, 4 and 5 come from the
		// root and the includes.
		SPARSE_VIEW_IDS = new SparseIntArray();
		SPARSE_VIEW_IDS.put(2131362853, 3);
		SPARSE_VIEW_IDS.put(2131362691, 6);
		SPARSE_VIEW_IDS.put(2131363203, 7);
		SPARSE_VIEW_IDS.put(2131363105, 8);
		SPARSE_VIEW_IDS.put(2131362007, 9);
		SPARSE_VIEW_IDS.put(2131363350, 10);
		SPARSE_VIEW_IDS.put(2131362292, 11);
		SPARSE_VIEW_IDS.put(2131363275, 12);
		SPARSE_VIEW_IDS.put(2131363349, 13);
		SPARSE_VIEW_IDS.put(2131362052, 14);
		SPARSE_VIEW_IDS.put(2131363167, 15);
		SPARSE_VIEW_IDS.put(2131363168, 16);
		SPARSE_VIEW_IDS.put(2131362850, 17);
		SPARSE_VIEW_IDS.put(2131363351, 18);
		SPARSE_VIEW_IDS.put(2131363352, 19);
		SPARSE_VIEW_IDS.put(2131363276, 20);
		SPARSE_VIEW_IDS.put(2131362602, 21);
		SPARSE_VIEW_IDS.put(2131363003, 22);
		SPARSE_VIEW_IDS.put(2131362532, 23);
		SPARSE_VIEW_IDS.put(2131362628, 24);
		SPARSE_VIEW_IDS.put(2131362953, 25);
	}

	/**
	 * firstInclude ends up in titleView and secondInclude in valueView; the overridden methods
	 * cast them back, so any other binding type fails with ClassCastException at the first call.
	 */
	public OrderSummaryBinding(DataBindingComponent component, View rootView, FrameLayout frame, ConstraintLayout layout, WalletCodeBaseBinding firstInclude, CardBaseBinding secondInclude) {
		super(component, rootView, frame, layout, firstInclude, secondInclude);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
		((WalletCodeBaseBinding)titleView).executePendingBindings();
		((CardBaseBinding)valueView).executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		// The included bindings are checked outside the lock, the WalletCodeBaseBinding one first;
		// the first with pending work ends the search.
		if (((WalletCodeBaseBinding)titleView).hasPendingBindings()) {
			return true;
		} else {
			if (((CardBaseBinding)valueView).hasPendingBindings()) {
				return true;
			}

			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 4L is nonzero, so hasPendingBindings stays true until executeBindings clears it;
			// both included bindings are invalidated before the rebind request.
			mDirtyFlags = 4L;
		}
		((WalletCodeBaseBinding)titleView).invalidateAll();
		((CardBaseBinding)valueView).invalidateAll();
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
