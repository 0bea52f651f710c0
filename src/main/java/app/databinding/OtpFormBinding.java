/*
 * Binding holder for the OTP entry fragment layout. It keeps the form's button, label, two
 * ComposeViews, root ConstraintLayout, OtpView, session header and back button as public final
 * fields. inflate is the entry point: DataBindingUtil inflates fragment_login_enter_otp and
 * returns the binding generated for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.session2.SessionState;

import bazaar.tech.com.common.OtpView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OtpFormBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final TextView label;
    public final ComposeView composeBottom;
    public final ConstraintLayout layout;
    public final ComposeView composeTop;
    public final OtpView otpView;
    public final SessionState header;
    public final ImageButton backButton;
    public static final int EMPTY_ID = 0;

    /**
     * Parameters are not in field order: composeT goes to composeTop, back to backButton,
     * constraintRoot to layout and sessionState to header, so match arguments by name when
     * changing this signature.
     */
    public OtpFormBinding(DataBindingComponent bindingComponent, View root, AppCompatButton button, TextView label, ComposeView composeT, ImageButton back, ComposeView composeB, ConstraintLayout constraintRoot, OtpView otpView, SessionState sessionState) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.label = label;
        this.composeTop = composeT;
        this.backButton = back;
        this.composeBottom = composeB;
        this.layout = constraintRoot;
        this.otpView = otpView;
        this.header = sessionState;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. If the layout's generated
     * binding is not an OtpFormBinding, the return throws ClassCastException.
     */
    public static OtpFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, bazaar.tech.com.R.layout.fragment_login_enter_otp, root, attachToRoot);
    }
}
