/*
 * Binding for a RelativeLayout root with a ProgressBar and two included layouts that become the
 * header and footer bindings. Construction maps five slots, builds a SessionHelper for slot 1 when
 * a view is present, registers both includes as children, clears the progress bar tag and attaches
 * itself to the root. invalidateAll, hasPendingBindings and executeBindings act on this object's
 * flag first, then on the footer, then on the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import session.SessionHelper;
import androidx.databinding.ViewDataBinding;

public final class ProgressLayoutBinding extends ProgressRelativeBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses five slots: 0 the root, 1 and 4 mapped ids, and 2 and 3 the two includes placed
        // inside the root.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"new_basket_not_empty_layout","basket_empty_layout"}, 
            new int[] {2,3}, 
            new int[] {2131558624,2131558431});
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131362038, 1);
            sViewsWithIds.put(2131362030, 4);
    }

    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root, ComposeStatusBinding header,
            SessionHelper loader, ProgressBar progressBar, RelativeLayout container, ComposeStatusBaseBinding footer) {
        super(bindingComponent, root, header, loader, progressBar, container, footer);
    }

    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ProgressLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slot 3 becomes mHeader, slot 2 mFooter, slot 4 the progress bar and slot 0 the
        // container. SessionHelper.bind runs only when slot 1 holds a view; otherwise null is
        // passed as the loader.
        this(bindingComponent, view, (ComposeStatusBinding) mapBindings[3], mapBindings[1] != null ? SessionHelper.bind((View) mapBindings[1]) : null, (ProgressBar) mapBindings[4], (RelativeLayout) mapBindings[0], (ComposeStatusBaseBinding) mapBindings[2]);

        ViewDataBinding headerBinding = this.mHeader;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        // Clears the tag that mapBindings read from the progress bar.
        this.basketProgress.setTag(null);
        ViewDataBinding footerBinding = this.mFooter;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // Attaches this binding to the root, then marks it and both children dirty.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
            mFooter.invalidateAll();
            mHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            if (mFooter.hasPendingBindings()) {
                return true;
            }
            if (mHeader.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    /**
     * After resetting this object's flags, runs the footer's pending bindings before the header's.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
            executeBindingsOn(mFooter);
            executeBindingsOn(mHeader);
    }

    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
