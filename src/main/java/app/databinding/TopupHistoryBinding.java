/*
 * Wraps one included layout binding held in the inherited content field and cast here to
 * ConstraintBaseBinding2. Execute, pending-check and invalidate calls each handle this binding's
 * flag word under its lock first and then pass on to that included binding. No variables or
 * observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TopupHistoryBinding extends IncludeHolderBinding {
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public static final SparseIntArray SPARSE_VIEW_IDS;
	public long mDirtyFlags;

	static {
		// Seven slots; slot 1 holds an include whose binding goes into slot 2, and the sparse map
		// fills slots 3 to 6 by view id.
		INCLUDES = new ViewDataBinding.IncludedLayouts(7);
		String[] layouts = new String[]{"layout_topup_history"};
		INCLUDES.setIncludes(1, layouts, new int[]{2}, new int[]{2131558570});
		SPARSE_VIEW_IDS = new SparseIntArray();
		SPARSE_VIEW_IDS.put(2131363216, 3);
		SPARSE_VIEW_IDS.put(2131363217, 4);
		SPARSE_VIEW_IDS.put(2131363203, 5);
		SPARSE_VIEW_IDS.put(2131361986, 6);
	}

	public TopupHistoryBinding(DataBindingComponent component, View rootView, ViewDataBinding included) {
		super(component, rootView, included);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
		((ConstraintBaseBinding2)content).executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		// Only reached when this binding's own flags are clear, so the answer depends on the
		// included binding alone.
		return ((ConstraintBaseBinding2)content).hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value keeps this binding pending; the included binding is invalidated as
			// well before the rebind is scheduled.
			this.mDirtyFlags = 2L;
		}
		((ConstraintBaseBinding2)this.content).invalidateAll();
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
