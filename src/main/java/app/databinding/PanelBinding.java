/*
 * Binds a ConstraintLayout-rooted layout with four id-mapped views and no variables; a flag word
 * guarded by the binding's lock is the only pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class PanelBinding extends ConstraintRootBinding2 {
	public static final SparseIntArray SPARSE_VIEW_IDS;
	public long mDirtyFlags;

	static {
		// Maps four view ids to binding slots 1 to 4; slot 0 is the root.
		SPARSE_VIEW_IDS = new SparseIntArray();
		SPARSE_VIEW_IDS.put(2131362055, 1);
		SPARSE_VIEW_IDS.put(2131363054, 2);
		SPARSE_VIEW_IDS.put(2131362629, 3);
		SPARSE_VIEW_IDS.put(2131363293, 4);
	}

	public PanelBinding(DataBindingComponent component, View rootView, ConstraintLayout layout) {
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
			// Any nonzero value marks the binding pending until executeBindings clears it.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is refused, so this always returns false.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
