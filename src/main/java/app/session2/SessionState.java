/*
 * Holds the inflated overlay root and its dot progress bar, which bind finds by ID once. Callers
 * drive the bar through the public field and attach the overlay through getRoot.
 */
package app.session2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.bazaar.onboarding.anim.DotProgressBar;

import bazaar.tech.com.R;

/**
 * View binding of the plain loading overlay included in the OTP and home pager layouts: a dot
 * progress bar over the screen.
 */
public final class SessionState implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final DotProgressBar dotProgressBar;

    private SessionState(@NonNull View rootView, @NonNull DotProgressBar dotProgressBar) {
        this.rootView = rootView;
        this.dotProgressBar = dotProgressBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionState bind(@NonNull View rootView) {
        // findChildViewById searches below rootView. A missing bar makes bind fail at once, with
        // the resource name in the message, instead of leaving a null field to be hit later.
        DotProgressBar dotProgressBar = ViewBindings.findChildViewById(rootView, R.id.dot_progress_bar);
        if (dotProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.dot_progress_bar)));
        }
        return new SessionState(rootView, dotProgressBar);
    }
}
