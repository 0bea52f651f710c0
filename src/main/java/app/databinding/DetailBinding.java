/*
 * Binds a ConstraintLayout-rooted layout with seven id-mapped views and no variables, keeping only
 * a flag word that invalidateAll sets to 1L, hasPendingBindings tests and executeBindings clears,
 * each under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class DetailBinding extends ConstraintRootBinding2 {
	public static final SparseIntArray SPARSE_VIEW_IDS;
	public long mDirtyFlags;

	static {
		// Maps seven view ids to binding slots 1 to 7; slot 0 is the root, and there are no
		// includes.
		SPARSE_VIEW_IDS = new SparseIntArray();
		SPARSE_VIEW_IDS.put(2131362785, 1);
		SPARSE_VIEW_IDS.put(2131362784, 2);
		SPARSE_VIEW_IDS.put(2131363402, 3);
		SPARSE_VIEW_IDS.put(2131362577, 4);
		SPARSE_VIEW_IDS.put(2131363384, 5);
		SPARSE_VIEW_IDS.put(2131362282, 6);
		SPARSE_VIEW_IDS.put(2131362403, 7);
	}

	public DetailBinding(DataBindingComponent component, View rootView, ConstraintLayout layout) {
		super(component, rootView, layout);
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
		// Any nonzero value marks the binding pending until the scheduled executeBindings resets
		// it to 0L.
		synchronized(this) {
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
