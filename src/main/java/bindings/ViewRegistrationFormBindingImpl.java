package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import bazaar.tech.com.signup.SignUpFormViewModel;
import bazaar.tech.com.R;
import databinding.ViewRegistrationFormBinding;

/**
 * Binding of layout/view_registration_form.xml, created by the data-binding mapper for a root tagged
 * "layout/view_registration_form_0". It has no variables; it maps the views its screen uses.
 */
public class ViewRegistrationFormBindingImpl extends ViewRegistrationFormBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_user_name, 1);
        sViewsWithIds.put(R.id.store_type_input, 2);
        sViewsWithIds.put(R.id.toggle_visible, 3);
        sViewsWithIds.put(R.id.cb_agree, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.btn_sin_up, 6);
    }

    public long mDirtyFlags = -1L;

    public ViewRegistrationFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ViewRegistrationFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (EditText) mapBindings[1], (EditText) mapBindings[2], (ImageView) mapBindings[3], (CheckBox) mapBindings[4], (TextView) mapBindings[5], (Button) mapBindings[6]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SignUpFormViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof SignUpFormViewModel) {
            setViewModel((SignUpFormViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
