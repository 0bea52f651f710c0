/*
 * View binding for the wait-list confirmation layout, a LinearLayout whose only exposed child is
 * the back image. inflate inflates detached, attaches to the parent only when asked, then binds.
 * bind looks up the back view by id and throws if it is missing, so back is never null on a
 * returned binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bazaar.tech.com.R;

/**
 * Wait-list confirmation screen (WaitListConfirmFragment): back button.
 */
public final class ViewWaitListConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView back;

    private ViewWaitListConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView back) {
        this.rootView = rootView;
        this.back = back;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWaitListConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWaitListConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_wait_list_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWaitListConfirmBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            throw missing(rootView, id);
        }
        // The cast fixes the root type: a layout whose root is no longer a LinearLayout throws
        // ClassCastException here.
        return new ViewWaitListConfirmBinding((LinearLayout) rootView, back);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName turns the numeric id into a full name such as "<package>:id/back" for
        // the message.
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
