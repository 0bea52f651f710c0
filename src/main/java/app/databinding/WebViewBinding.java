/*
 * Base binding for a screen that holds an icon, a container layout and a web view, all passed in
 * by the caller. Its inflate method builds one from the fragment_terms_and_condition layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.com.R;

public abstract class WebViewBinding extends ViewDataBinding {

    public static final int ID_NONE = 0;

    // views

    public final ConstraintLayout mContainer;
    public final ImageView mIcon;
    public final WebView mWebView;

    public WebViewBinding(DataBindingComponent bindingComponent, View view, ImageView icon, ConstraintLayout container, WebView webView) {
        super(bindingComponent, view, ID_NONE);

        mIcon = icon;
        mContainer = container;
        mWebView = webView;

    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred from the return type, so the layout's generated binding
        // must be a WebViewBinding or a ClassCastException follows. attachToRoot decides whether
        // the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_terms_and_condition, root, attachToRoot);
    }
}
