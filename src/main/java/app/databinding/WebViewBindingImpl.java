/*
 * Data binding for a web page screen with a toolbar. The two-argument constructor maps a five-slot
 * view array and takes slots 0, 2 and 4 for the base class, while the five-argument constructor
 * takes the views directly. Only the mapping path clears the container's tag, sets the root tag
 * and requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

/**
 * Binding whose views are passed in by the caller; only the dirty bit 0x1 is tracked.
 */
public final class WebViewBindingImpl extends WebViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 4; the constructor here never reads this table.
        sViewsWithIds.put(2131363203, 1);
        sViewsWithIds.put(2131361986, 2);
        sViewsWithIds.put(2131362554, 3);
        sViewsWithIds.put(2131363385, 4);
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            ConstraintLayout layout, WebView webView) {
        // Built this way, no root tag is set and mDirtyFlags stays 0, so hasPendingBindings
        // reports false until invalidateAll is called.
        super(bindingComponent, root, imageView, layout, webView);
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // No included layouts, so null is passed; the 5 covers slot 0 plus the four ID slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        this(bindingComponent, view, (ImageView) mapBindings[2], (ConstraintLayout) mapBindings[0], (WebView) mapBindings[4]);
        // These casts check that slots 1 to 4 hold the expected view classes; a layout mismatch
        // fails here with ClassCastException.
        ImageView boundView2 = (ImageView) mapBindings[2];
        TextView boundView3 = (TextView) mapBindings[3];
        ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
        Toolbar boundView1 = (Toolbar) mapBindings[1];
        WebView boundView4 = (WebView) mapBindings[4];
        this.mContainer.setTag(null);
        // setRootTag ties this binding to the view, so the binding can later be found from the
        // view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all dirty bits with the single "rebind everything" bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending whenever any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only binding work, because this layout has no variables.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so false tells the caller the id was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
