/*
 * Holds fourteen views of the national id detail layout that were found elsewhere, and exposes
 * rootLayout as the binding's root. Nothing here looks a view up or checks it: the constructor
 * only stores what its caller passes. The @NonNull marks therefore hold only as far as the
 * caller's own checks do, because the annotations are not enforced at run time. Every reference is
 * final, so each field points at the same view for the binding's whole life.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.onboarding.common.maskedinput.MaskedEditText;

/**
 * View binding of the plain layout included in fragment_user_cnic_detail (UserFenriMexFragment's
 * mHeader): the national id images with their edit frames, the id input, the status banner, the
 * back and save buttons. FragmentUserCnicDetailBindingImpl
 * looks the views up and checks that each one is present.
 */
public final class UserCnicDetailContentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final FrameLayout backImgEdit;
    @NonNull
    public final ConstraintLayout errorBanner;
    @NonNull
    public final AppCompatButton btnSaveCnicDetails;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final TextInputLayout cnicInputLayout;
    @NonNull
    public final ImageView bannerIcon;
    @NonNull
    public final TextView bannerText;
    @NonNull
    public final MaskedEditText cnicEditText;
    @NonNull
    public final FrameLayout frontImgEdit;
    @NonNull
    public final ImageView frontImage;
    @NonNull
    public final ImageView btnBack;

    /**
     * Argument order must match the caller exactly. Several parameters share a type, with four
     * FrameLayouts and four ImageViews, so swapping two of them still compiles and silently wires
     * the wrong view to a field.
     */
    public UserCnicDetailContentBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backImage,
            @NonNull FrameLayout backImgEdit, @NonNull ConstraintLayout errorBanner,
            @NonNull AppCompatButton btnSaveCnicDetails, @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
            @NonNull TextInputLayout cnicInputLayout, @NonNull ImageView bannerIcon, @NonNull TextView bannerText,
            @NonNull MaskedEditText cnicEditText, @NonNull FrameLayout frontImgEdit, @NonNull ImageView frontImage,
            @NonNull ImageView btnBack) {
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.backImgEdit = backImgEdit;
        this.errorBanner = errorBanner;
        this.btnSaveCnicDetails = btnSaveCnicDetails;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.cnicInputLayout = cnicInputLayout;
        this.bannerIcon = bannerIcon;
        this.bannerText = bannerText;
        this.cnicEditText = cnicEditText;
        this.frontImgEdit = frontImgEdit;
        this.frontImage = frontImage;
        this.btnBack = btnBack;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
