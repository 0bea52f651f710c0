/*
 * Binds a ConstraintLayout-rooted layout with eight id-mapped views on the ConstraintBaseBinding3
 * base; it accepts no variables, and its only state is a flag word that invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears, each under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class SectionLayoutBinding extends ConstraintBaseBinding3 {
	public static final SparseIntArray SPARSE_VIEW_IDS;
	public long mDirtyFlags;

	static {
		// Maps eight view ids to binding slots 1 to 8; slot 0 is the root.
		SPARSE_VIEW_IDS = new SparseIntArray();
		SPARSE_VIEW_IDS.put(2131362017, 1);
		SPARSE_VIEW_IDS.put(2131363331, 2);
		SPARSE_VIEW_IDS.put(2131362469, 3);
		SPARSE_VIEW_IDS.put(2131362112, 4);
		SPARSE_VIEW_IDS.put(2131362395, 5);
		SPARSE_VIEW_IDS.put(2131362393, 6);
		SPARSE_VIEW_IDS.put(2131361985, 7);
		SPARSE_VIEW_IDS.put(2131363115, 8);
	}

	public SectionLayoutBinding(DataBindingComponent component, View rootView, ConstraintLayout layout) {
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
			// Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
