/*
 * View binding for the retry verification layout, a FrameLayout that hosts a ComposeView. inflate
 * inflates detached, attaches to the parent only when asked, then binds. bind requires the
 * compose_view child and throws with its resource name if it is absent, so composeView is never
 * null on a returned binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bazaar.tech.com.R;

/**
 * Retry verification screen (RetryVerificationFragment): Compose content.
 */
public final class RetryVerificationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ComposeView composeView;

    private RetryVerificationBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RetryVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RetryVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at this point, because addView below does the
        // attaching. attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.retry_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RetryVerificationBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.compose_view;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            throw missing(rootView, id);
        }
        // The root must be a FrameLayout; otherwise the cast throws ClassCastException even when
        // compose_view was found.
        return new RetryVerificationBinding((FrameLayout) rootView, composeView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
