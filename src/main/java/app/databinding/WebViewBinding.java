package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a screen with a container, an icon and a web view.
 */
public abstract class WebViewBinding extends ViewDataBinding {

    public static final int ID_NONE = 0;

    // views

    public final ConstraintLayout mContainer;
    public final ImageView mIcon;
    public final WebView mWebView;

    public WebViewBinding(DataBindingComponent bindingComponent, View view, ImageView icon, ConstraintLayout container, WebView webView) {
        // No local field slots are reserved for observing changes.
        super(bindingComponent, view, ID_NONE);

        mIcon = icon;
        mContainer = container;
        mWebView = webView;

    }
}
