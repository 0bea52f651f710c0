/*
 * Binds a ConstraintLayout-rooted layout with five id-mapped views and no variables or observed
 * fields, tracking pending work in one flag word under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class SummaryBinding extends ConstraintRootBinding2  {
	public static final SparseIntArray SPARSE_VIEW_IDS;
	public long mDirtyFlags;

	static {
		// Maps five view ids to binding slots 1 to 5; slot 0 is the root.
		SPARSE_VIEW_IDS = new SparseIntArray();
		SPARSE_VIEW_IDS.put(2131362634, 1);
		SPARSE_VIEW_IDS.put(2131363286, 2);
		SPARSE_VIEW_IDS.put(2131363285, 3);
		SPARSE_VIEW_IDS.put(2131363244, 4);
		SPARSE_VIEW_IDS.put(2131363048, 5);
	}

	public SummaryBinding(DataBindingComponent component, View rootView, ConstraintLayout layout) {
		super(component, rootView, layout);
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
			// Set before requestRebind, so the binding already reports pending while the rebind is
			// scheduled.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variable id is accepted; the call always returns false.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
