/*
 * Binds a layout with eight id-mapped views; it accepts no variables, observes no fields and
 * tracks pending work in one flag word guarded by the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;


public final class ListItemBinding extends BaseBinding {
	public static final SparseIntArray SPARSE_VIEW_IDS;
	public long mDirtyFlags;

	static {
		// Maps eight view ids to binding slots 1 to 8; slot 0 is the root.
		SPARSE_VIEW_IDS = new SparseIntArray();
		SPARSE_VIEW_IDS.put(2131362622, 1);
		SPARSE_VIEW_IDS.put(2131362055, 2);
		SPARSE_VIEW_IDS.put(2131362629, 3);
		SPARSE_VIEW_IDS.put(2131363293, 4);
		SPARSE_VIEW_IDS.put(2131363244, 5);
		SPARSE_VIEW_IDS.put(2131362555, 6);
		SPARSE_VIEW_IDS.put(2131363200, 7);
		SPARSE_VIEW_IDS.put(2131363008, 8);
	}

	public ListItemBinding(Object bindingComponent, View rootView, int localFieldCount) {
		super(bindingComponent, rootView, localFieldCount);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value marks the binding pending until executeBindings resets it.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts no variable id, so every call returns false.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
