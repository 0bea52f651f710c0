/*
 * Binds a CampaignModel.CampaignDetail to a campaign detail screen. The constructor gathers the
 * layout's views into slots, setModel stores the model and marks it dirty, and executeBindings
 * turns the model into a status message, a description, reward and target labels, a progress
 * value, an icon and a date range. Dirty state lives in one bit field guarded by the instance
 * lock. Bit 1 means the model changed and bit 2 means everything was invalidated, while bits 4 to
 * 32 are added only during a pass to record which icon and which date form were chosen. Both
 * setters end in requestRebind, which schedules executeBindings.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.campaign2.CampaignUtils;
import app.formatting.AmountFormatter;
import app.serialization.DateFormatter;
import app.types.ProgressStatus;
import app.util4.StringUtil;

import bazaar.tech.com.cms.model.CampaignModel;
import bazaar.tech.com.common.CircularSeekBar;
import bazaar.tech.com.common.StickyScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import drawables.DrawableLoader;

/**
 * Extends CampaignDetailBaseBinding, which holds the bound view fields and the model field that
 * executeBindings reads.
 */
public final class CampaignDetailBinding extends CampaignDetailBaseBinding {

    /**
     * Pairs ten view ids with binding slots 8 to 17 for mapBindings. Slot 0 is the root and slots
     * 1 to 7 hold the views that executeBindings writes.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363105, 8);
        viewIndexes.put(2131362136, 9);
        viewIndexes.put(2131362133, 10);
        viewIndexes.put(2131363248, 11);
        viewIndexes.put(2131363298, 12);
        viewIndexes.put(2131363165, 13);
        viewIndexes.put(2131363166, 14);
        viewIndexes.put(2131363292, 15);
        viewIndexes.put(2131363203, 16);
        viewIndexes.put(2131362072, 17);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to bit 2, so
     * the first pass rebinds every view.
     */
    public long dirtyFlags = -1L;

    /**
     * Collects 18 slots from the inflated root and hands them to the private constructor.
     * mapBindings runs inside the this(...) argument because Java requires the constructor call to
     * come first.
     */
    public CampaignDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIndexes));
    }

    /**
     * Passes the nine bound views to the base binding by slot. Each cast assumes the layout's view
     * type at that slot and throws ClassCastException on a mismatch.
     */
    private CampaignDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[17], (ImageView) bindings[4],
                (CircularSeekBar) bindings[1], (Toolbar) bindings[16], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3],
                (TextView) bindings[2]);
        final ConstraintLayout containerLayout = (ConstraintLayout) bindings[10];
        final ConstraintLayout contentLayout = (ConstraintLayout) bindings[9];
        final StickyScrollView scrollView = (StickyScrollView) bindings[8];
        final TextView labelText = (TextView) bindings[13];
        final TextView valueText = (TextView) bindings[14];
        final TextView titleText = (TextView) bindings[11];
        final TextView subtitleText = (TextView) bindings[15];
        final TextView captionText = (TextView) bindings[12];
        // Each view that receives a value in executeBindings, plus the root, has its tag cleared
        // before setRootTag attaches this binding to the root.
        progressIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        progressSeekBar.setTag(null);
        rewardText.setTag(null);
        dateRangeText.setTag(null);
        targetText.setTag(null);
        statusText.setTag(null);
        descriptionText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled or cleared without waiting for
        // setModel.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setModel that lands during this pass
        // sets bit 1 again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CampaignModel.CampaignDetail model = this.model;
        // Bits 1 and 2 decide whether any view is touched, and the higher bits are added below
        // from the model.
        long modelFlags = dirtyFlags & 3L;
        String statusMessage;
        String description;
        String startDate;
        String endDate;
        String rewardLabel;
        boolean sameDates;
        String targetLabel;
        Drawable progressDrawable;
        int progress;
        // Every value is derived only when the model or everything is dirty and a model is set;
        // without a model the views are cleared, otherwise they are left as they are.
        if (modelFlags != 0L && model != null) {
            Context context = getRoot().getContext();
            int rewardValue = model.rewardValue;
            ProgressStatus status = model.status;
            // The status message is chosen in this order. An in-progress campaign with no amount
            // target shows one reward text and a completed one shows another. An in-progress
            // campaign with something achieved shows the remaining amount, with or without a
            // period. A not-started campaign, or an in-progress one with nothing achieved, shows
            // the pending-target texts. Any other status, including null, gives an empty string.
            resolveStatus: {
                if (!model.hasAmountTarget && status == ProgressStatus.IN_PROGRESS) {
                    statusMessage = context.getResources().getString(2132017390, String.valueOf(rewardValue));
                } else if (status == ProgressStatus.COMPLETED) {
                    statusMessage = context.getResources().getString(2132017392, String.valueOf(rewardValue));
                } else {
                    ProgressStatus notStarted = ProgressStatus.NOT_STARTED;
                    int target = model.targetAmount;
                    String end = model.endDate;
                    String current = model.currentDate;
                    int achieved = model.achievedAmount;
                    if (status != notStarted) {
                        ProgressStatus inProgress = ProgressStatus.IN_PROGRESS;
                        // This branch is entered for every status except not-started and
                        // in-progress with nothing achieved. Those two cases drop out to the
                        // pending-target texts below.
                        if (status != inProgress || achieved > 0) {
                            if (status == inProgress && achieved > 0) {
                                if (CampaignUtils.isSameDate(current, end)) {
                                    // The remaining amount is target minus achieved, so a target
                                    // of 5000 with 1200 achieved formats 3800. When isSameDate
                                    // reports the current and end dates equal, the period is left
                                    // out.
                                    statusMessage = context.getResources().getString(2132017381, AmountFormatter.format(target - achieved));
                                    break resolveStatus;
                                }
                                statusMessage = context.getResources().getString(2132017380, CampaignUtils.formatPeriod(current, end), AmountFormatter.format(target - achieved));
                                break resolveStatus;
                            }
                            statusMessage = "";
                            break resolveStatus;
                        }
                    }
                    if (CampaignUtils.isSameDate(current, end)) {
                        statusMessage = context.getResources().getString(2132017383, AmountFormatter.format(target - achieved));
                    } else {
                        statusMessage = context.getResources().getString(2132017382, CampaignUtils.formatPeriod(current, end), AmountFormatter.format(target - achieved));
                    }
                }
            }
            // The description is built from the whole model by CampaignUtils, using the root's
            // context.
            description = CampaignUtils.buildDescription(getRoot().getContext(), model);
            int targetAmount = model.targetAmount;
            int rewardCount = model.rewardValue;
            startDate = model.startDate;
            int achievedAmount = model.achievedAmount;
            endDate = model.endDate;
            String formattedTarget = AmountFormatter.format(targetAmount);
            rewardLabel = this.rewardText.getResources().getString(2132018441, Integer.valueOf(rewardCount));
            // Progress is capped at 100 once achieved reaches the target. Below that the ratio is
            // truncated, so 1200 of 5000 gives 24 and 4999 of 5000 gives 99.
            progress = 100;
            if (achievedAmount < targetAmount) {
                progress = (int) ((double) achievedAmount / targetAmount * 100);
            }
            // Any amount above zero counts as started and selects the started icon further down.
            boolean started = achievedAmount > 0;
            sameDates = CampaignUtils.isSameDate(startDate, endDate);
            // bits 4/8 pick the icon, bits 16/32 pick the date range form
            if (modelFlags != 0L) {
                dirtyFlags |= started ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // Equal start and end dates set bit 32, which later reduces the range to the start
                // date alone. Otherwise bit 16 builds the start and end form.
                dirtyFlags |= sameDates ? 32L : 16L;
            }
            targetLabel = targetText.getResources().getString(2132018597, formattedTarget);
            Context iconContext;
            int iconRes;
            if (started) {
                iconContext = progressIcon.getContext();
                iconRes = 2131232057;
            } else {
                iconContext = progressIcon.getContext();
                iconRes = 2131232045;
            }
            progressDrawable = DrawableLoader.getDrawable(iconContext, iconRes);
        } else {
            progress = 0;
            statusMessage = null;
            progressDrawable = null;
            sameDates = false;
            description = null;
            targetLabel = null;
            endDate = null;
            rewardLabel = null;
            startDate = null;
        }
        String formattedStart;
        String startWithSeparator;
        // Bits 16 and 32 are set only in the model branch, so no date is formatted when there is
        // no model.
        if ((0x30L & dirtyFlags) != 0L) {
            formattedStart = DateFormatter.format(startDate);
            // Only the two-date form needs the separator. A start formatted as A becomes "A - ",
            // which is then joined with the formatted end date.
            if ((dirtyFlags & 0x10L) != 0L) {
                startWithSeparator = StringUtil.concat(formattedStart, " - ");
            } else {
                startWithSeparator = null;
            }
        } else {
            formattedStart = null;
            startWithSeparator = null;
        }
        String dateRange = (0x10L & dirtyFlags) != 0L ? StringUtil.concat(startWithSeparator, DateFormatter.format(endDate)) : null;
        long bindFlags = dirtyFlags & 3L;
        if (bindFlags != 0L) {
            // The same-date case replaces the range with the formatted start alone. Bit 16 was not
            // set, so dateRange is still null at this point.
            if (sameDates) {
                dateRange = formattedStart;
            }
        } else {
            // No views are written on this pass, so the range is discarded.
            dateRange = null;
        }
        // Views are written only when bit 1 or bit 2 was dirty. A pass with neither bit set leaves
        // them unchanged.
        if (bindFlags != 0L) {
            progressIcon.setImageDrawable(progressDrawable);
            progressSeekBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.rewardText, rewardLabel);
            TextViewBindingAdapter.setText(dateRangeText, dateRange);
            TextViewBindingAdapter.setText(targetText, targetLabel);
            TextViewBindingAdapter.setText(statusText, statusMessage);
            TextViewBindingAdapter.setText(descriptionText, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setModel(CampaignModel.CampaignDetail model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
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
