package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import shared.BaseItemBinding;

/**
 * List item binding with eight mapped views and one dirty-flag word.
 */
public final class ListItemBinding extends BaseItemBinding {
	public static final SparseIntArray SPARSE_VIEW_IDS;
	public long mDirtyFlags;

	static {
		SPARSE_VIEW_IDS = new SparseIntArray();
		SPARSE_VIEW_IDS.put(2131362622, 1);
		SPARSE_VIEW_IDS.put(2131362055, 2);
		SPARSE_VIEW_IDS.put(2131362629, 3);
		// This resource ID is also mapped in ItemBinding, CardBinding and PanelBinding, each time
		// in its own slot numbering.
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
	public final void clearDirtyFlags() {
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
	public final void requestRebind() {
		synchronized (this) {
			// Overwriting the flag is enough because this binding tracks no separate fields.
			mDirtyFlags = 1L;
		}
		scheduleRebind();
	}
}
