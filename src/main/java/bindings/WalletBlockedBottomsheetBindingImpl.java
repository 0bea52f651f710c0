/*
 * Builds the wallet-blocked bottom sheet binding from a four-slot array: slot 0 is the root
 * ConstraintLayout, and slots 1 to 3 are an image and two texts. With no includes, the constructor
 * only clears the root tag, stores the binding on the root and requests a first pass.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/wallet_blocked_bottomsheet.xml, which the app mapper creates for a root tagged "layout/wallet_blocked_bottomsheet_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class WalletBlockedBottomsheetBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public WalletBlockedBottomsheetBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private WalletBlockedBottomsheetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        ImageView boundView1 = (ImageView) mapBindings[1];
        AppCompatTextView boundView2 = (AppCompatTextView) mapBindings[2];
        TextView boundView3 = (TextView) mapBindings[3];


        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // With no includes to link, invalidateAll follows setRootTag directly.
        invalidateAll();
    }
}
