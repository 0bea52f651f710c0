/*
 * Wraps one included layout binding, reached through the inherited content field and cast to
 * OrderSummaryBaseBinding. Execute, pending-check and invalidate calls each handle this binding's
 * own flag word under its lock first and then pass on to that included binding. It accepts no
 * variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BasketNotEmptyBinding extends IncludeHolderBinding {
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public long mDirtyFlags;

	static {
		// Include table for two binding slots: slot 0 holds an include whose binding goes into
		// slot 1, built from the given layout resource id.
		INCLUDES = new ViewDataBinding.IncludedLayouts(2);
		String[] layouts = new String[]{"basket_not_empty_layout"};
		INCLUDES.setIncludes(0, layouts, new int[]{1}, new int[]{2131558432});
	}

	public BasketNotEmptyBinding(DataBindingComponent component, View rootView, ViewDataBinding included) {
		super(component, rootView, included);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
		((OrderSummaryBaseBinding)content).executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		return ((OrderSummaryBaseBinding)content).hasPendingBindings();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value keeps hasPendingBindings true until executeBindings resets it; the
			// included binding is invalidated as well before the rebind is scheduled.
			this.mDirtyFlags = 2L;
		}
		((OrderSummaryBaseBinding)this.content).invalidateAll();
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
