/*
 * Binds a layout with six id-mapped views and no variables or observed fields; pending state is a
 * single flag word that the three binding methods touch only under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;


public final class ItemBinding extends BaseBinding {
	public static final SparseIntArray SPARSE_VIEW_IDS;
	public long mDirtyFlags;

	static {
		// Maps six view ids to binding slots 1 to 6; slot 0 is the root.
		SPARSE_VIEW_IDS = new SparseIntArray();
		SPARSE_VIEW_IDS.put(2131361987, 1);
		SPARSE_VIEW_IDS.put(2131363293, 2);
		SPARSE_VIEW_IDS.put(2131362868, 3);
		SPARSE_VIEW_IDS.put(2131363261, 4);
		SPARSE_VIEW_IDS.put(2131361972, 5);
		SPARSE_VIEW_IDS.put(2131362674, 6);
	}

	public ItemBinding(Object bindingComponent, View rootView, int localFieldCount) {
		super(bindingComponent, rootView, localFieldCount);
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Set before requestRebind, so hasPendingBindings already reports true while the
			// rebind waits.
			this.mDirtyFlags = 1L;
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
