package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewWalletCodeBinding extends ContentHolderBinding {
    public static final q2.d_2.c_2 includedLayouts = new q2.d_2.c_2(6);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // the root includes view_audio_layout as binding 1
        String[] layoutNames = {"view_audio_layout"};
        // The root, slot 0, includes one layout, bound at index 1.
        includedLayouts.a(0, new int[]{1}, new int[]{2131558695}, layoutNames);
        viewIds = new SparseIntArray();
        viewIds.put(2131363198, 2);
        viewIds.put(2131363371, 3);
        viewIds.put(2131362605, 4);
        viewIds.put(2131363118, 5);
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Clearing this binding also clears the included audio layout, so that layout does not
        // stay pending.
        this.audioLayout.q();
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work for this binding.
        return this.audioLayout.s();
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Sets flag 2, invalidates the included layout as well, and only then calls x().
            this.dirtyFlags = 2L;
        }
        this.audioLayout.u();
        x();
    }

    public ViewWalletCodeBinding(q2.b_2 component, View view, ContentCircleBinding contentCircleBinding, ConstraintLayout constraintLayout) {
        super(component, view, contentCircleBinding, constraintLayout);
    }
}
