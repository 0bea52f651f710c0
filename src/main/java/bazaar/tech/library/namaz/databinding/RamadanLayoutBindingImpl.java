/*
 * Builds the concrete binding by walking the inflated tree once and placing each view into a
 * 28-slot array. A static table maps each view id to a slot, slot 0 holds the root
 * ConstraintLayout, and the constructor casts each slot into the matching field of the parent
 * class. After that the only state is a dirty-flag word: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero. No view is ever written to.
 */
package bazaar.tech.library.namaz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import bazaar.tech.library.namaz.R;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class RamadanLayoutBindingImpl extends RamadanLayoutBinding  {

    /**
     * Null, so mapBindings resolves no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keyed by view id and valued by slot in the bindings array; the slots 1 to 27 are
        // distinct, so each view gets its own slot and slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidLineStart, 1);
        sViewsWithIds.put(R.id.guidLineEnd, 2);
        sViewsWithIds.put(R.id.cardRamadanDate, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.txtDate, 5);
        sViewsWithIds.put(R.id.txtDateOrdinal, 6);
        sViewsWithIds.put(R.id.txtMonth, 7);
        sViewsWithIds.put(R.id.txtAshra, 8);
        sViewsWithIds.put(R.id.cardSehrIftarTime, 9);
        sViewsWithIds.put(R.id.guidLineSehrIftarTimeStart, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.txtSehrIftar, 12);
        sViewsWithIds.put(R.id.txtSehrIftarTime, 13);
        sViewsWithIds.put(R.id.imgSehrIftar, 14);
        sViewsWithIds.put(R.id.txtDua, 15);
        sViewsWithIds.put(R.id.cardHadees, 16);
        sViewsWithIds.put(R.id.conLayout, 17);
        sViewsWithIds.put(R.id.shimmerHadees, 18);
        sViewsWithIds.put(R.id.imgHadees, 19);
        sViewsWithIds.put(R.id.viewLine, 20);
        sViewsWithIds.put(R.id.txtShare, 21);
        sViewsWithIds.put(R.id.cardAudio, 22);
        sViewsWithIds.put(R.id.imgDua, 23);
        sViewsWithIds.put(R.id.audio, 24);
        sViewsWithIds.put(R.id.imgAudio, 25);
        sViewsWithIds.put(R.id.lottieAudio, 26);
        sViewsWithIds.put(R.id.groupDua, 27);
    }
    // views
    private final ConstraintLayout mboundView0;

    public RamadanLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is one slot for the root plus the 27 ids in the table; a smaller count would leave no
        // slot for the highest entries, such as groupDua at 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private RamadanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order of the parent constructor's parameters, not by index: the
        // first view argument is bindings[24], which the table filled from R.id.audio, so it
        // becomes the audio field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once the mapping pass is done with it.
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a later binding lookup on that view finds this
        // instance.
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones; this call resets it to 1 and
        // schedules one rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true after construction until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a binding pass only sets the flags to zero, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
