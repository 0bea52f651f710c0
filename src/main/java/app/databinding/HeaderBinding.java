/*
 * Binds a layout with one id-mapped view on the ViewBindingBase base; a single flag word, read and
 * written under the binding's lock, records pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class HeaderBinding extends ViewBindingBase {
	public static final SparseIntArray SPARSE_VIEW_IDS;
	public long mDirtyFlags;

	static {
		// Maps its one view id to slot 1; slot 0 is the root.
		SPARSE_VIEW_IDS = new SparseIntArray();
		SPARSE_VIEW_IDS.put(2131362947, 1);
	}

	public HeaderBinding(Object bindingComponent, View rootView, int localFieldCount) {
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
			// Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
			mDirtyFlags = 1L;
		}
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
