/*
 * Binding for the wallet code layout that embeds one AudioSectionBinding include through
 * audioSection. sIncludes places the include, and viewIds assigns the remaining view keys to
 * slots. A dirtyFlags word locked on this object tracks this binding's own state. invalidateAll
 * also invalidates the include, executeBindings clears the word and then runs the include, and
 * hasPendingBindings reports dirty if either one is dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WalletCodeContentBinding extends WalletCodeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Twenty-one slots, 0 to 20: root 0, the include's parent 1, the include 2, and the
        // viewIds entries 3 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Unlike the other includes here, this one hangs under slot 1 rather than the root; it
        // takes slot 2, and the last array holds its layout resource id.
        sIncludes.setIncludes(1, new String[] {
                "view_onboarding_wallet_code"
        }, new int[] {
                2
        }, new int[] {
                2131558703
        });
        // Eighteen keys map to slots 3 to 20, after the include's slot.
        viewIds = new SparseIntArray();
        viewIds.put(2131362583, 3);
        viewIds.put(2131363323, 4);
        viewIds.put(2131363198, 5);
        viewIds.put(2131363325, 6);
        viewIds.put(2131362858, 7);
        viewIds.put(2131363319, 8);
        viewIds.put(2131363326, 9);
        viewIds.put(2131362540, 10);
        viewIds.put(2131363328, 11);
        viewIds.put(2131362416, 12);
        viewIds.put(2131362476, 13);
        viewIds.put(2131362539, 14);
        viewIds.put(2131362477, 15);
        viewIds.put(2131363048, 16);
        viewIds.put(2131363227, 17);
        viewIds.put(2131363228, 18);
        viewIds.put(2131362541, 19);
        viewIds.put(2131363229, 20);
    }

    /**
     * Forwards the include and views unchanged; this class does no slot mapping or root tagging.
     */
    public WalletCodeContentBinding(DataBindingComponent bindingComponent, View root,
            AudioSectionBinding audioSection, ConstraintLayout rootLayout,
            TextView titleText,
            TextView subtitleText,
            TextView descriptionText,
            View divider,
            TextView actionText,
            TextView secondaryText,
            ConstraintLayout contentLayout,
            LottieAnimationView animationView,
            ConstraintLayout footerLayout,
            TextView footerText,
            TextView hintText) {
        super(bindingComponent, root, audioSection, rootLayout, titleText, subtitleText, descriptionText,
                divider, actionText, secondaryText, contentLayout, animationView, footerLayout,
                footerText, hintText);
    }

    // Clears the dirty flags and runs the included binding
    @Override
    public void executeBindings() {
        // Cleared before the include runs, so a dirty mark set during that run is not lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the include's pending bindings within this pass.
        executeBindingsOn(audioSection);
    }

    // Whether this or the included binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // For example, after audioSection.invalidateAll alone, this returns true even though
        // dirtyFlags is 0.
        if (audioSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included binding, and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is nonzero, so the binding counts as pending until executeBindings.
            this.dirtyFlags = 2;
        }
        audioSection.invalidateAll();
        requestRebind();
    }

    /**
     * No variables are declared, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
