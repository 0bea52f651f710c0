package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import q2.DataBindingComponent;
import q2.ViewDataBinding.IncludedLayouts;
import session.SessionHelper;

/**
 * Binding that owns a header and footer included binding and has to invalidate, query and execute
 * them along with itself.
 */
public final class ProgressLayoutBinding extends ProgressRelativeBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 5 is the slot count: the root plus included layouts at 2 and 3 and views at 1 and 4.
        sIncludes = new IncludedLayouts(5);
        // Both includes sit under slot 0, at slots 2 and 3, each paired with its layout id and
        // name.
        sIncludes.a(0, 
            new int[] {2,3},
            new int[] {2131558624,2131558431},
            new String[] {"new_basket_not_empty_layout","basket_empty_layout"});
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131362038, 1);
            sViewsWithIds.put(2131362030, 4);
    }

    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root, ComposeStatusBinding header,
            SessionHelper loader, ProgressBar progressBar, RelativeLayout container, ComposeStatusBaseBinding footer) {
        super(bindingComponent, root, header, loader, progressBar, container, footer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x4 because bits 0x1 and 0x2 stand for the two local fields this
                // binding tracks.
                mDirtyFlags = 0x4L;
        }
            // Children are invalidated too, so one call rebinds the whole tree.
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
            // Pending if this binding or either included binding still has work.
            if (mFooter.hasPendingBindings()) {
                return true;
            }
            if (mHeader.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
            // Included bindings run after this one's flags are cleared; a null mFooter or mHeader
            // would throw here.
            mFooter.q();
            mHeader.q();
    }

    public long mDirtyFlags;
}
