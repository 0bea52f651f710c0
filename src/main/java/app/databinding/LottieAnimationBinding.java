/*
 * Binding for a layout with a ConstraintLayout root, a Lottie animation view, two guidelines and
 * several text and image views. The public constructor calls mapBindings to find the views. The
 * private constructor checks their types, clears the root tag, attaches itself to the root and
 * marks everything dirty. After that the usual cycle applies: invalidateAll sets mDirtyFlags and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

public final class LottieAnimationBinding extends FailureLayoutBinding {

    /**
     * Fifteen view ids mapped to slots 1 to 15. Slot 0 holds the root, which is why the array
     * built below has 16 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361967, 1);
        sViewsWithIds.put(2131362722, 2);
        sViewsWithIds.put(2131362890, 3);
        sViewsWithIds.put(2131362891, 4);
        sViewsWithIds.put(2131362539, 5);
        sViewsWithIds.put(2131362888, 6);
        sViewsWithIds.put(2131361955, 7);
        sViewsWithIds.put(2131361956, 8);
        sViewsWithIds.put(2131362541, 9);
        sViewsWithIds.put(2131361954, 10);
        sViewsWithIds.put(2131362952, 11);
        sViewsWithIds.put(2131363198, 12);
        sViewsWithIds.put(2131362164, 13);
        sViewsWithIds.put(2131362170, 14);
        sViewsWithIds.put(2131362404, 15);
    }

    public LottieAnimationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root and returns a 16-element array with each found
        // view at its slot. No include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private LottieAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings1) {
        super(bindingComponent, root, 0
        );
        // type checks of the mapped views
        final TextView textView10 = (TextView) bindings1[10];
        final ConstraintLayout layout7 = (ConstraintLayout) bindings1[7];
        final TextView textView8 = (TextView) bindings1[8];
        final LottieAnimationView animationView = (LottieAnimationView) bindings1[1];
        final ImageView imageView13 = (ImageView) bindings1[13];
        final TextView textView14 = (TextView) bindings1[14];
        final TextView textView15 = (TextView) bindings1[15];
        final Guideline guideline5 = (Guideline) bindings1[5];
        final Guideline guideline9 = (Guideline) bindings1[9];
        final TextView textView2 = (TextView) bindings1[2];
        final ConstraintLayout layout3 = (ConstraintLayout) bindings1[3];
        final TextView textView6 = (TextView) bindings1[6];
        final TextView textView4 = (TextView) bindings1[4];
        final ConstraintLayout layout11 = (ConstraintLayout) bindings1[11];
        final TextView textView12 = (TextView) bindings1[12];
        // Slot 0 is the root view; its tag, which mapBindings read, is cleared here.
        final ConstraintLayout appToolbar = (ConstraintLayout) bindings1[0];
        appToolbar.setTag(null);

        // Stores this binding on the root view, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // Field initializers have run by this point, so this call replaces the all-ones initial
        // value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
