/*
 * Abstract binding for a layout that mixes three ComposeViews with classic views and one included
 * WalletCodeBaseBinding. The constructor stores every piece in a public final field, so subclasses
 * only need to pass views in the declared parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeStatusBaseBinding extends ViewDataBinding {
    public final ComposeView basketItemsView;
    public final ComposeView proceedView;
    public final ComposeView reviewAlertContent;
    public final TextView reviewAlertTitle;
    /**
     * footerView is a binding rather than a view, so its own pending state has to be invalidated
     * and executed together with this binding.
     */
    public final WalletCodeBaseBinding footerView;
    public final LinearLayout orderStatusContainer;
    public final RelativeLayout reviewAlertView;

    public ComposeStatusBaseBinding(DataBindingComponent dataBindingComponent, View view, ComposeView composeView, ComposeView composeView2, ComposeView composeView3, TextView textView, WalletCodeBaseBinding walletCodeBaseBinding, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        // A local field count of 1 here, unlike the 0 used by the other bases, sizes the listener
        // table for one observable field.
        super(dataBindingComponent, view, 1);
        this.basketItemsView = composeView;
        this.proceedView = composeView2;
        this.reviewAlertContent = composeView3;
        this.reviewAlertTitle = textView;
        this.footerView = walletCodeBaseBinding;
        this.orderStatusContainer = linearLayout;
        this.reviewAlertView = relativeLayout;
    }
}
