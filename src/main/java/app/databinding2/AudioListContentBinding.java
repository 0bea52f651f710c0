/*
 * Binding for the audio list layout, with one included layout held in audioInclude. sIncludes and
 * viewIds describe the slot layout. A single dirtyFlags word, locked on this object, tracks
 * pending work. invalidateAll sets it and also invalidates the include, executeBindings clears it
 * and then runs the include, and hasPendingBindings checks both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AudioListContentBinding extends AudioListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Four slots: root at 0, the include at 1, and the two keys below at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include hangs under slot 0, is stored in slot 1, and the last array holds its layout
        // resource id.
        sIncludes.setIncludes(0, new String[] {
                "view_onboarding_audio_layout"
        }, new int[] {
                1
        }, new int[] {
                2131558701
        });
        // Slot numbers start at 2 because slot 1 is taken by the include.
        viewIds = new SparseIntArray();
        viewIds.put(2131362630, 2);
        viewIds.put(2131363300, 3);
    }

    /**
     * Only forwards the views; mapping, tagging and the first invalidation are not done in this
     * class.
     */
    public AudioListContentBinding(DataBindingComponent bindingComponent, View root, LottieBinding audioInclude,
            ConstraintLayout rootLayout,
            ImageView iconImage,
            TextView labelText) {
        super(bindingComponent, root, audioInclude, rootLayout, iconImage, labelText);
    }

    // Clears the dirty flags and runs the included binding
    @Override
    public void executeBindings() {
        // Reset before executeBindingsOn so that work which arrives for this binding during the
        // include's pass is not erased.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(audioInclude);
    }

    // Whether this or the included binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Its own flags can be zero while the include still waits, for example right after
        // audioInclude.invalidateAll.
        if (audioInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included binding, and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2, nonzero, so hasPendingBindings returns true until the next
            // executeBindings.
            this.dirtyFlags = 2;
        }
        audioInclude.invalidateAll();
        requestRebind();
    }

    /**
     * This binding declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
