/*
 * Binding for a layout with twenty slots that passes eight of them to the OtpFormBinding
 * constructor, including an OtpView, two ComposeViews and a SessionState built from slot 1.
 * mapBindings places each view whose id is in VIEW_IDS at its slot and expands no included
 * layouts. Construction then clears the root tag, stores the binding on the root and schedules a
 * first rebind. Within this class, the dirty flag is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import app.session2.SessionState;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bazaar.tech.com.common.OtpView;

import androidx.databinding.DataBindingComponent;

public final class OtpFragmentBinding extends OtpFormBinding {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, which reads as pending, until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362924, 1);
        sparseIntArray.put(2131362004, 2);
        sparseIntArray.put(2131362006, 3);
        sparseIntArray.put(2131362003, 4);
        sparseIntArray.put(2131362582, 5);
        sparseIntArray.put(2131362808, 6);
        sparseIntArray.put(2131362461, 7);
        sparseIntArray.put(2131362861, 8);
        sparseIntArray.put(2131362545, 9);
        sparseIntArray.put(2131362544, 10);
        sparseIntArray.put(2131362546, 11);
        sparseIntArray.put(2131363293, 12);
        sparseIntArray.put(2131362400, 13);
        sparseIntArray.put(2131363171, 14);
        sparseIntArray.put(2131362862, 15);
        sparseIntArray.put(2131362860, 16);
        sparseIntArray.put(2131362085, 17);
        sparseIntArray.put(2131362088, 18);
        sparseIntArray.put(2131362954, 19);
    }

    public OtpFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // The size 20 is one above 19, the highest slot, and the null include table means no
        // included layouts are expanded.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 20, (IncludedLayouts) null, VIEW_IDS));
    }

    private OtpFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // When slot 1 is missing from the inflated tree, the SessionState argument is null instead
        // of a bind call on a null view.
        super(dataBindingComponent, view, (AppCompatButton) bindings[17], (TextView) bindings[13], (ComposeView) bindings[7], (ImageButton) bindings[5], (ComposeView) bindings[16], (ConstraintLayout) bindings[8], (OtpView) bindings[15], bindings[1] != null ? SessionState.bind((View) bindings[1]) : null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables or expressions exist, so clearing the flag is the whole bind pass.
            this.mDirtyFlags = 0;
        }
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
