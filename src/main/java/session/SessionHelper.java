/*
 * Wraps an already inflated root View as a ViewBinding. bind is the only way to create one, and
 * getRoot returns that same view.
 */
package session;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a plain (non data-binding) layout included in a data-binding layout, such as
 * the loading overlay of the basket screen. It only holds the included root.
 */
public final class SessionHelper implements ViewBinding {
    @NonNull
    private final View rootView;

    private SessionHelper(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionHelper bind(@NonNull View rootView) {
        // The explicit check makes a null fail here, with the message "rootView", even when a Java
        // caller ignores the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SessionHelper(rootView);
    }
}
