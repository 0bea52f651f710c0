/*
 * Binds a layout of an animation view and five text views under a constraint-layout root, with no
 * variables. The public constructor maps seven slots from the root. The private one checks each
 * view's type, clears the root tag, registers the binding and calls invalidateAll. The first
 * rebind pass then only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LottieBinding extends FailureLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361967, 1);
        sViewsWithIds.put(2131362463, 2);
        sViewsWithIds.put(2131362464, 3);
        sViewsWithIds.put(2131362462, 4);
        sViewsWithIds.put(2131362106, 5);
        sViewsWithIds.put(2131362978, 6);
    }

    public LottieBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0, the animation view at 1 and the text views at 2 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private LottieBinding(DataBindingComponent bindingComponent, View view, Object aobj[]) {
        // The base receives 0 as its observable field count, which matches onFieldChange never
        // reacting.
        super(bindingComponent, view, 0);
        // All bits stay set until invalidateAll, later in this constructor, replaces them with 1.
        mDirtyFlags = -1L;

        LottieAnimationView lottieAnimationView = (LottieAnimationView)aobj[1];
        TextView textView1 = (TextView)aobj[5];
        TextView textView2 = (TextView)aobj[4];
        TextView textView3 = (TextView)aobj[2];
        TextView textView4 = (TextView)aobj[3];
        TextView textView5 = (TextView)aobj[6];

        ((ConstraintLayout)aobj[0]).setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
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
