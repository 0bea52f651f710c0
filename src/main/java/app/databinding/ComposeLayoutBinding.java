/*
 * Binds a ConstraintLayout that hosts four Compose views, a scroll view and a text view. The
 * public two-argument constructor maps the view tree into seven slots, hands the Compose views and
 * the root to the base class, clears the root tag and invalidates. After that, only a flag word
 * tracks pending work, and no variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import android.widget.ScrollView;

public final class ComposeLayoutBinding extends ComposeStatusBinding {
	public static final SparseIntArray SPARSE_VIEW_IDS;
	public long mDirtyFlags;

	static {
		SPARSE_VIEW_IDS = new SparseIntArray();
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

    public ComposeLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // No include table is passed because this layout has no included bindings; the sparse map
        // fills slots 1 to 6, and slot 0 is the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, SPARSE_VIEW_IDS));
    }

    private ComposeLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slot order differs from parameter order: slot 6 goes in as header, 3 as body, 5 as
        // footer and 4 as side, and ComposeStatusBinding then stores header as placeholder and
        // body as popularItems.
        this(bindingComponent, view, (ComposeView) mapBindings[6], (ComposeView) mapBindings[3], (ComposeView) mapBindings[5], (ComposeView) mapBindings[4], (ConstraintLayout) mapBindings[0]);
        ScrollView boundView1 = (ScrollView) mapBindings[1];
        TextView boundView2 = (TextView) mapBindings[2];
        // Clears the root's mapping tag and stores this binding on the view, then marks it dirty
        // so a first rebind is scheduled.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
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
