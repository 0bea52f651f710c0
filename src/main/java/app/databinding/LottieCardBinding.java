/*
 * Binding for a CardView-based card with loading and success Lottie animations and title,
 * subtitle, amount and status texts. The views come in through LottieBaseBinding. executeBindings
 * takes a snapshot of the dirty bits, clears them under the lock, and uses three masks to decide
 * which view groups to update. invalidateAll writes 32 and each mask includes 32, so a full
 * invalidate updates all three groups.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.util.Guard;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LottieCardBinding extends LottieBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 32 marks a full rebind; bits 2, 4 and 8 each select one view group in executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Maps fifteen view ids to binding slots 7 through 21.
        sViewsWithIds.put(2131363278, 7);
        sViewsWithIds.put(2131362160, 8);
        sViewsWithIds.put(2131362166, 9);
        sViewsWithIds.put(2131363253, 10);
        sViewsWithIds.put(2131363349, 11);
        sViewsWithIds.put(2131362880, 12);
        sViewsWithIds.put(2131362443, 13);
        sViewsWithIds.put(2131362161, 14);
        sViewsWithIds.put(2131362319, 15);
        sViewsWithIds.put(2131363350, 16);
        sViewsWithIds.put(2131362321, 17);
        sViewsWithIds.put(2131362318, 18);
        sViewsWithIds.put(2131362323, 19);
        sViewsWithIds.put(2131362316, 20);
        sViewsWithIds.put(2131362916, 21);
    }

    public LottieCardBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView loadingView, LottieAnimationView successView, TextView titleView, CardView baseView, TextView subTitleView, TextView amountView, TextView statusView) {
        super(bindingComponent, root, loadingView, successView, titleView, baseView, subTitleView, amountView, statusView);
    }

    // Applies the pending bindings.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen together under the lock, so a change flagged during the
            // rest of the method sets bits again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingVisibility = 0;
        // Mask 34 is bits 32 and 2: on a full rebind or on bit 2, the amount group is updated with
        // visibility 4, View.INVISIBLE.
        long dirtyFlags2 = dirtyFlags & 34;
        if (dirtyFlags2 != 0) {

            // The bits ORed in below change only the local copy; mDirtyFlags was already cleared.
            if (dirtyFlags2 != 0) {
                dirtyFlags |= 65536;
            }
            if ((dirtyFlags & 34) != 0) {
                dirtyFlags |= 40960;
            }
            loadingVisibility = 4;
        }
        int subTitleViewVisibility = 0;
        // Mask 36 is bits 32 and 4 and selects the subtitle group; its visibility becomes 8,
        // View.GONE.
        if ((dirtyFlags & 36) != 0) {
            if ((dirtyFlags & 36) != 0) {
                dirtyFlags |= 524288;
            }
            if ((dirtyFlags & 36) != 0) {
                dirtyFlags |= 5242880;
            }
            subTitleViewVisibility = 8;
        }
        int titleTextColor = 0;
        int statusTextColor = 0;
        int titleVisibility = 0;
        // Mask 40 is bits 32 and 8 and selects the title visibility and the two text colors.
        if ((dirtyFlags & 40) != 0) {
            if ((dirtyFlags & 40) != 0) {
                dirtyFlags |= 1344;
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Context.getColor exists from API 23; older devices read the color through
            // Resources.getColor instead.
            titleTextColor = sdkInt >= 23 ? this.subtitleView.getContext().getColor(2131099861) : this.subtitleView.getResources().getColor(2131099861);
            statusTextColor = sdkInt >= 23 ? this.statusView.getContext().getColor(2131099738) : this.statusView.getResources().getColor(2131099738);
            titleVisibility = 8;
        }
        int applyEnterPadding__titlePadding__subTitlePadding__statusPadding__amountPadding = 0;
        if ((dirtyFlags & 131072) != 0) {
            Guard.checkId(applyEnterPadding__titlePadding__subTitlePadding__statusPadding__amountPadding);
        }
        if ((dirtyFlags & 2097152) != 0) {
            Guard.checkTag(null);
            throw null;
        }
        String amount__amount = null;
        String title_xd_1__title = null;
        // Both bound texts are the empty string.
        if ((dirtyFlags & 34) != 0) {
            amount__amount = "";

        }
        if ((dirtyFlags & 36) != 0) {
            title_xd_1__title = "";
        }
        if ((dirtyFlags & 36) != 0) {
            // Worked example: after invalidateAll, dirtyFlags is 32. This block shows the loading
            // animation and makes the subtitle empty and GONE. The next block shows the success
            // animation and makes the amount empty and INVISIBLE. The last block hides the title
            // and applies both colors.
            this.loadingAnimation.setVisibility(View.VISIBLE);

            TextViewBindingAdapter.setText(this.subtitleView, title_xd_1__title);
            this.subtitleView.setVisibility(subTitleViewVisibility);
        }
        if ((dirtyFlags & 34) != 0) {
            this.successAnimation.setVisibility(View.VISIBLE);

            TextViewBindingAdapter.setText(this.amountView, amount__amount);
            this.amountView.setVisibility(loadingVisibility);
        }
        // With only bit 8 set, this is the only block that runs.
        if ((dirtyFlags & 40) != 0) {
            this.titleView.setVisibility(titleVisibility);
            this.subtitleView.setTextColor(titleTextColor);
            this.statusView.setTextColor(statusTextColor);
        }
    }

    // Whether bindings are pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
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
