package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingComponent;

/**
 * Concrete binding for the four-ComposeView layout; it adds the view-ID map and dirty-flag
 * handling to its base.
 */
public final class ComposeLayoutBinding extends ComposeStatusBinding {
	public static final SparseIntArray SPARSE_VIEW_IDS;
	public long mDirtyFlags;

	static {
		SPARSE_VIEW_IDS = new SparseIntArray();
		// Slots 1 to 6 follow the root's slot 0; these mapped views have no matching fields on
		// this class.
		SPARSE_VIEW_IDS.put(2131363022, 1);
		SPARSE_VIEW_IDS.put(2131363198, 2);
		SPARSE_VIEW_IDS.put(2131362439, 3);
		SPARSE_VIEW_IDS.put(2131362918, 4);
		SPARSE_VIEW_IDS.put(2131362690, 5);
		SPARSE_VIEW_IDS.put(2131362110, 6);
	}

	public ComposeLayoutBinding(DataBindingComponent component, View rootView, ComposeView header, ComposeView body, ComposeView footer, ComposeView side, ConstraintLayout layout) {
		super(component, rootView, header, body, footer, side, layout);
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
			// Any nonzero value makes hasPendingBindings true until clearDirtyFlags resets it.
			mDirtyFlags = 1L;
		}
		scheduleRebind();
	}
}
