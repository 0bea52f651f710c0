/*
 * Binds a card holding a title, a value label, a seek bar and an animation view. Construction maps
 * the views, registers the binding and calls invalidateAll, which sets bit 2 and schedules
 * executeBindings. That pass snapshots and clears the flags. Whenever bit 1 or 2 is set, it pads
 * the seek bar's start edge from a dimension resource, resets the progress to 0 and blanks both
 * labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.campaign2.CampaignUtils;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;
import com.airbnb.lottie.LottieAnimationView;

public final class CardSeekBarBinding extends CardBaseBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362159, 4);
    }

    public CardSeekBarBinding(DataBindingComponent bindingComponent, View view, MaterialCardView container, SeekBar sliderView, AppCompatTextView titleView, AppCompatTextView valueView) {
        super(bindingComponent, view, container, sliderView, titleView, valueView);
    }

    public CardSeekBarBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the card root at 0, then value, title and slider at 1 to 3, and the
        // animation view at 4, which is the only one keyed in the id table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private CardSeekBarBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        this(bindingComponent, view, (MaterialCardView) mapBindings[0], (SeekBar) mapBindings[3], (AppCompatTextView) mapBindings[2], (AppCompatTextView) mapBindings[1]);
        LottieAnimationView boundView4 = (LottieAnimationView) mapBindings[4];                // Every bound view's tag is cleared after the binding is built, in the same way as
        // the single root view in other cases.
        ((MaterialCardView) this.container).setTag(null);
        ((SeekBar) this.sliderView).setTag(null);
        ((AppCompatTextView) this.titleView).setTag(null);
        ((AppCompatTextView) this.valueView).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps an invalidation that arrives
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        long changedFlags = dirtyFlags & 3L;
        float paddingStart;
        if (changedFlags != 0L) {
            if (changedFlags != 0L)
                dirtyFlags |= 0x100L | 0x10L | 0x4L;
            if ((3L & dirtyFlags) != 0L)
                dirtyFlags |= 0x40L;
            paddingStart = ((SeekBar) sliderView).getResources().getDimension(2131165952);
        } else {
            paddingStart = 0.0F;
        }
        String titleText = null;
        // After a full invalidate the local flags are 2 | 0x154 | 0x40 = 0x156, with bits 8 and 32
        // clear, so this branch and the next are skipped.
        if ((8L & dirtyFlags) != 0L)
            CampaignUtils.getCampaignStatusText(getRoot().getContext(), null);
        if ((32L & dirtyFlags) != 0L) {
            Intrinsics.checkNotNull(getRoot().getContext(), "context");
            Intrinsics.checkNotNull(null, "model");
            throw null;
        }
        // Recomputed with the same mask after the ORs. When it is non-zero both labels get empty
        // text; otherwise nothing below runs.
        long textFlags = dirtyFlags & 3L;
        String valueText;
        if (textFlags != 0L) {
            titleText = "";
            valueText = "";
        } else {
            valueText = null;
        }
        if (textFlags != 0L) {
            View paddedView = (SeekBar) sliderView;
            // Rounds half up for positive values: 16.4 gives (int) 16.9 = 16, and 16.6 gives 17.
            int pixels = (int) (0.5F + paddingStart);
            // rounding must not turn a non-zero padding into zero
            if (pixels == 0) {
                // For example, 0.3 rounds to 0 and is raised to 1, -0.3 truncates to 0 and becomes
                // -1, and an exact 0 stays 0.
                if (paddingStart == 0.0F) {
                    pixels = 0;
                } else if (paddingStart > 0.0F) {
                    pixels = 1;
                } else {
                    pixels = -1;
                }
            }
            // Only the start edge changes; the top, end and bottom padding are read back from the
            // view and kept.
            paddedView.setPaddingRelative(pixels, paddedView.getPaddingTop(), paddedView.getPaddingEnd(), paddedView.getPaddingBottom());
            ProgressBar progressBar = (SeekBar) sliderView;
            if (progressBar.getProgress() != 0)
                progressBar.setProgress(0);
            // The binding adapter leaves a label untouched when its text already matches.
            TextViewBindingAdapter.setText((AppCompatTextView) titleView, titleText);
            TextViewBindingAdapter.setText((AppCompatTextView) valueView, valueText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
