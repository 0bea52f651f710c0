package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete binding whose dirty state also covers the embedded list audio layout.
 */
public final class PendingTouchpointBinding extends RecyclerListBinding {
    public static final q2.d_2.c_2 sIncludes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // The include table covers 6 slots, from index 0 through 5.
        sIncludes = new q2.d_2.c_2(6);
        // Slot 1 under the root is filled by the included layout with the given tag.
        sIncludes.a(0, new int[] {
                1
        }, new int[] {
                2131558705
        }, new String[] {
                "view_pending_touchpoint"
        });
        viewIds = new SparseIntArray();
        // The mapped views start at index 2, after the root and the include.
        viewIds.put(2131362552, 2);
        viewIds.put(2131362417, 3);
        viewIds.put(2131361956, 4);
        viewIds.put(2131362972, 5);
    }

    public PendingTouchpointBinding(q2.b_2 bindingComponent, View root,
            RecyclerView recyclerView,
            AudioListBinding audioInclude) {
        super(bindingComponent, root, recyclerView, audioInclude);
    }

    // Clears the dirty flags and runs the included binding
    @Override
    public void p() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Pending bindings in the include run after this binding's own flags are reset.
        audioInclude.q();
    }

    // Whether this or the included binding is still dirty
    @Override
    public boolean s() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include makes this binding report dirty as well.
        if (audioInclude.s()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included binding, and requests a rebind
    @Override
    public void u() {
        synchronized (this) {
            // Bit 2 is used because bit 1 is reserved for the observed include.
            this.dirtyFlags = 2;
        }
        // The include is marked dirty too, so a full refresh covers both layouts.
        audioInclude.u();
        x();
    }
}
