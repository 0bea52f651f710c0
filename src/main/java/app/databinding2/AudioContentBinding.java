/*
 * Binding for the audio section layout, which holds one included layout reached through the
 * inherited audioLayout field. The static tables describe the slots: sIncludes places the include,
 * and viewIds gives each view key its slot. The only state is a dirtyFlags word guarded by this
 * object's monitor. invalidateAll sets it and passes the call on to the include, executeBindings
 * clears it and then runs the include, and hasPendingBindings reports dirty if either one is
 * dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AudioContentBinding extends AudioSectionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Six slots: 0 for the root, 1 for the include, and 2 to 5 for the four viewIds entries
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // By the setIncludes(index, layouts, indexes, layoutIds) order, the include sits under
        // slot 0, takes slot 1, and the last array gives its layout resource id.
        sIncludes.setIncludes(0, new String[] {
                "view_onboarding_audio_layout"
        }, new int[] {
                1
        }, new int[] {
                2131558701
        });
        viewIds = new SparseIntArray();
        viewIds.put(2131363198, 2);
        viewIds.put(2131363371, 3);
        viewIds.put(2131362605, 4);
        viewIds.put(2131363118, 5);
    }

    /**
     * Passes every view to the superclass and does nothing else; no slot mapping, root tag or
     * first invalidation happens in this class.
     */
    public AudioContentBinding(DataBindingComponent bindingComponent, View root, LottieBinding audioLayout,
            ImageView avatarImage,
            TextView nameText,
            TextView subtitleText,
            TextView timeText,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, audioLayout, avatarImage, nameText, subtitleText, timeText, rootLayout);
    }

    // Clears the dirty flags and runs the included binding
    @Override
    public void executeBindings() {
        // The flags are cleared under the lock before the include runs, so an invalidateAll that
        // lands after the clear leaves a nonzero value for the next pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(audioLayout);
    }

    // Whether this or the included binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Zero local flags are not enough: after executeBindings, a later
        // audioLayout.invalidateAll alone still makes this return true.
        if (audioLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included binding, and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; here 2 stays set until executeBindings resets
            // it to 0.
            this.dirtyFlags = 2;
        }
        audioLayout.invalidateAll();
        requestRebind();
    }

    /**
     * No variables are declared, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing observable is tracked, so no field change asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
