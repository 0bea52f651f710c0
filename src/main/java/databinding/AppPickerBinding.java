/*
 * Binds the share picker layout to its two buttons: inflate inflates it unattached and hands the
 * root to bind. bind looks up each button by id in order, throws on the first one that is absent,
 * and then constructs the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bazaar.tech.com.R;

/**
 * Share target picker (AppPickerFragment): WhatsApp and WhatsApp Business.
 */
public final class AppPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button whatsappButton;
    @NonNull
    public final Button whatsappBusinessButton;

    private AppPickerBinding(@NonNull LinearLayout rootView, @NonNull Button whatsappButton, @NonNull Button whatsappBusinessButton) {
        this.rootView = rootView;
        this.whatsappButton = whatsappButton;
        this.whatsappBusinessButton = whatsappBusinessButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes go unresolved and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_picker, parent, false);
        // parent must be non-null here; the root is added after inflating so that the returned
        // root stays the layout's own.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppPickerBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.whatsapp_button;
        Button whatsappButton = ViewBindings.findChildViewById(rootView, id);
        if (whatsappButton == null) {
            throw missing(rootView, id);
        }
        // Reusing id means the exception always names the view that failed; the business button is
        // looked for only after the first button was found.
        id = R.id.whatsapp_business_button;
        Button whatsappBusinessButton = ViewBindings.findChildViewById(rootView, id);
        if (whatsappBusinessButton == null) {
            throw missing(rootView, id);
        }
        // The root is cast to LinearLayout, so any other root type throws here.
        return new AppPickerBinding((LinearLayout) rootView, whatsappButton, whatsappBusinessButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
