/*
 * Abstract base for a form layout with sixteen views, among them a masked input, a text input
 * layout, three rounded image views, a shimmer layout and several frames, each held as a public
 * final field. It also provides a static inflate that builds the binding from a layout resource
 * through DataBindingUtil. The constructor takes the views in a fixed order and stores each in its
 * field; the concrete subclass handles pending-binding state.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.onboarding.common.maskedinput.MaskedEditText;
import com.tech.bazaar.onboarding.utils.RoundRectCornerImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    /**
     * Constant set to 0 in the static block and never changed.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView helpImage;
    public final RoundRectCornerImageView thirdImage;
    public final FrameLayout bannerFrame;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout containerFrame;
    public final ConstraintLayout rootLayout;
    public final FrameLayout progressFrame;
    public final RoundRectCornerImageView firstImage;
    public final TextView titleText;
    public final MaskedEditText maskedInput;
    public final RoundRectCornerImageView secondImage;
    public final FrameLayout cardFrame;
    public final Button submitButton;
    public final ConstraintLayout formLayout;
    public final FrameLayout inputFrame;
    public final TextInputLayout inputLayout;

    static {
        // Assigned once when the class is initialised.
        DEFAULT_VALUE = 0;
    }

    /**
     * The sixteen views must arrive in this order, since each parameter goes straight into the
     * field of the same name.
     */
    public FormBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout containerFrame,
            Button submitButton,
            FrameLayout progressFrame,
            FrameLayout inputFrame,
            MaskedEditText maskedInput,
            TextInputLayout inputLayout,
            ImageView helpImage,
            ConstraintLayout rootLayout,
            TextView titleText,
            ConstraintLayout formLayout,
            FrameLayout cardFrame,
            RoundRectCornerImageView firstImage,
            RoundRectCornerImageView secondImage,
            RoundRectCornerImageView thirdImage,
            FrameLayout bannerFrame,
            ShimmerFrameLayout shimmerLayout) {
        // 0 as the local field count: no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.containerFrame = containerFrame;
        this.submitButton = submitButton;
        this.progressFrame = progressFrame;
        this.inputFrame = inputFrame;
        this.maskedInput = maskedInput;
        this.inputLayout = inputLayout;
        this.helpImage = helpImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.formLayout = formLayout;
        this.cardFrame = cardFrame;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.bannerFrame = bannerFrame;
        this.shimmerLayout = shimmerLayout;
    }

    /** The onboarding's national id and selfie page (FenriMexFragment). */
    public static FormBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false means the inflated root is not added to any view
        // group; the result is the binding created for that layout.
        return DataBindingUtil.inflate(inflater, com.tech.bazaar.onboarding.R.layout.fragment_lending_cnic_form, null, false);
    }
}
