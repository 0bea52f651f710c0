/*
 * View binding for the loading overlay layout, whose FrameLayout root holds a DotProgressBar and a
 * TextView. inflate inflates detached, adds the root to the parent only when asked, then binds it.
 * bind returns only when both children are found and otherwise throws, so callers never get a
 * half-filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.bazaar.onboarding.anim.DotProgressBar;

import bazaar.tech.com.R;

/**
 * View binding of layout/loading_layout.xml, the full-screen loading overlay: a dot progress bar
 * and the loading message under it.
 */
public final class LoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final DotProgressBar progressBar;
    @NonNull
    public final TextView loadingText;

    private LoadingLayoutBinding(@NonNull FrameLayout rootView, @NonNull DotProgressBar progressBar,
            @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent while passing false keeps the parent's layout params.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when bind falls through to the throw it still
        // holds the id that failed. That is progress_bar if the bar is missing, or loading_text if
        // only the text is.
        int id = R.id.progress_bar;
        DotProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText != null) {
                return new LoadingLayoutBinding((FrameLayout) rootView, progressBar, loadingText);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
