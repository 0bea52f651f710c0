/*
 * Binds the account confirmation layout to typed view fields: inflate inflates the layout and
 * hands its root to bind, which looks up each required child by id, throws if one is absent, and
 * then builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bazaar.tech.com.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Account confirmation screen (AccountConfirmationFragment): the confirmation animation.
 */
public final class AccountConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LottieAnimationView lottie;

    private AccountConfirmationBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottie) {
        this.rootView = rootView;
        this.lottie = lottie;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so the returned root is the
        // layout's own root; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.account_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountConfirmationBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.lottie;
        LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
        if (lottie == null) {
            throw missing(rootView, id);
        }
        // The root is cast to LinearLayout, so a layout with another root type fails here.
        return new AccountConfirmationBinding((LinearLayout) rootView, lottie);
    }

    private static NullPointerException missing(View rootView, int id) {
        // The message names the missing view's resource entry.
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
