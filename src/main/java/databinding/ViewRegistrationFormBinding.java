package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bazaar.tech.com.signup.SignUpFormViewModel;
import bazaar.tech.com.R;

/**
 * Sign-up form (SignUpFormFragment): name, shop type, password visibility toggle, terms check and the sign-up button; the form view model is its variable.
 */
public abstract class ViewRegistrationFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText tvUserName;
    @NonNull
    public final EditText storeTypeInput;
    @NonNull
    public final ImageView toggleVisible;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final Button btnSinUp;

    protected ViewRegistrationFormBinding(DataBindingComponent bindingComponent, View root, EditText tvUserName, EditText storeTypeInput, ImageView toggleVisible, CheckBox cbAgree, TextView tv1, Button btnSinUp) {
        super(bindingComponent, root, 0);
        this.tvUserName = tvUserName;
        this.storeTypeInput = storeTypeInput;
        this.toggleVisible = toggleVisible;
        this.cbAgree = cbAgree;
        this.tv1 = tv1;
        this.btnSinUp = btnSinUp;
    }

    @NonNull
    public static ViewRegistrationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_registration_form, root, attachToRoot);
    }

    @NonNull
    public static ViewRegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_registration_form, null, false);
    }

    public static ViewRegistrationFormBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Nullable
    protected SignUpFormViewModel mViewModel;

    public abstract void setViewModel(@Nullable SignUpFormViewModel viewModel);

    @Nullable
    public SignUpFormViewModel getViewModel() {
        return mViewModel;
    }
}
