package app.databinding;

import android.view.View;

import binding.DataBindingComponent;
import binding.ViewDataBinding;

/**
 * Wraps one included binding with no mapped views of its own beyond the include.
 */
public final class BasketNotEmptyBinding extends IncludeHolderBinding {
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public long mDirtyFlags;

	static {
		INCLUDES = new ViewDataBinding.IncludedLayouts(2);
		String[] layouts = new String[]{"basket_not_empty_layout"};
		// Two slots: the root at 0 and the included layout at 1.
		INCLUDES.setIncludes(0, new int[]{1}, new int[]{2131558432}, layouts);
	}

	public BasketNotEmptyBinding(DataBindingComponent component, View rootView, ViewDataBinding included) {
		super(component, rootView, included);
	}

	@Override
	public final void clearDirtyFlags() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
		((OrderSummaryBaseBinding)includedBinding).executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		return ((OrderSummaryBaseBinding)includedBinding).hasPendingBindings();
	}

	@Override
	public final void requestRebind() {
		synchronized (this) {
			// Bit value 2 is this wrapper's own flag; the child is then asked to rebind.
			this.mDirtyFlags = 2L;
		}
		((OrderSummaryBaseBinding)this.includedBinding).requestRebind();
		this.scheduleRebind();
	}
}
