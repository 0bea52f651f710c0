package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The view references come in through the constructor rather than from viewIds.
 */
public final class LayoutBazaarDialogBinding extends AudioItemBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131362598, 1);
        viewIds.put(2131362387, 2);
        viewIds.put(2131362386, 3);
        viewIds.put(2131362383, 4);
        viewIds.put(2131362384, 5);
    }

    public LayoutBazaarDialogBinding(q2.b_2 component, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView) {
        super(component, view, textView, textView2, textView3, textView4, imageView);
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean s() {
        synchronized (this) {
            // Any nonzero flag counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Marks one flag as pending before x() runs.
            this.dirtyFlags = 1L;
        }
        x();
    }
}
