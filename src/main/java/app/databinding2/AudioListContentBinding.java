package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Concrete list audio binding. Its dirty state includes that of the included layout.
 */
public final class AudioListContentBinding extends AudioListBinding {
    public static final q2.d_2.c_2 sIncludes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // The include table covers 4 view slots, from index 0 through 3.
        sIncludes = new q2.d_2.c_2(4);
        // Slot 1 under the root is filled by the included audio layout.
        sIncludes.a(0, new int[] {
                1
        }, new int[] {
                2131558701
        }, new String[] {
                "view_onboarding_audio_layout"
        });
        viewIds = new SparseIntArray();
        // The mapped views start at index 2, after the root and the include.
        viewIds.put(2131362630, 2);
        viewIds.put(2131363300, 3);
    }

    public AudioListContentBinding(q2.b_2 bindingComponent, View root, LottieBinding audioInclude,
            ConstraintLayout rootLayout,
            ImageView iconImage,
            TextView labelText) {
        super(bindingComponent, root, audioInclude, rootLayout, iconImage, labelText);
    }

    // Clears the dirty flags and runs the included binding
    @Override
    public void p() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The include's pending bindings run after this binding's own flags are reset.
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
        // An include that is still dirty keeps this binding reported as dirty.
        if (audioInclude.s()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included binding, and requests a rebind
    @Override
    public void u() {
        synchronized (this) {
            // Bit 2 is used because bit 1 is taken by the observed include.
            this.dirtyFlags = 2;
        }
        // Marking the include dirty as well ensures a full refresh of the nested views.
        audioInclude.u();
        x();
    }
}
