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
 * View binding of the plain layout included in fragment_user_cnic_detail: the national id images
 * with their edit frames, the id input and the save button. FragmentUserCnicDetailBindingImpl
 * looks the views up and checks that each one is present.
 */
public final class UserCnicDetailContentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView label;
    @NonNull
    public final MaskedEditText maskedInput;
    @NonNull
    public final FrameLayout fourthFrame;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;

    public UserCnicDetailContentBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView firstImage,
            @NonNull FrameLayout firstFrame, @NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatButton button, @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
            @NonNull TextInputLayout inputLayout, @NonNull ImageView secondImage, @NonNull TextView label,
            @NonNull MaskedEditText maskedInput, @NonNull FrameLayout fourthFrame, @NonNull ImageView thirdImage,
            @NonNull ImageView fourthImage) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.firstFrame = firstFrame;
        this.constraintLayout = constraintLayout;
        this.button = button;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.inputLayout = inputLayout;
        this.secondImage = secondImage;
        this.label = label;
        this.maskedInput = maskedInput;
        this.fourthFrame = fourthFrame;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
