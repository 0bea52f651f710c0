/*
 * Binds a ConstraintLayout-rooted screen holding a ViewPager2, two ComposeViews, a container and
 * an included content layout. The public constructor has mapBindings collect the views into an
 * 8-slot array. The middle constructor casts each slot and validates the included layout through
 * bindContent. The last constructor hands the chosen views to PagerLayoutBinding. With no
 * variables, the bind cycle only moves a single dirty flag: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import app.session2.SessionState;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

public final class ComposePagerBinding extends PagerLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public ComposePagerBinding(DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds is already filled because static initializers run before any constructor;
        // mapBindings places each found view at the slot the map gives for its id, in an array of
        // 8 entries, indices 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ComposePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 container, 2 session header, 3 included content, 4 and 7 the two
        // ComposeViews, 5 the guideline, 6 the pager. A null slot 2 gives a null header without
        // calling SessionState.bind, and a null slot 3 gives null content through bindContent.
        this(bindingComponent, root, bindContent(bindings[3]), (ViewPager2) bindings[6], (Guideline) bindings[5], (ComposeView) bindings[4], (ComposeView) bindings[7], bindings[2] != null ? SessionState.bind((View) bindings[2]) : null, (LinearLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag on the container so that tag is free again once the view has been
        // located.
        container.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    private ComposePagerBinding(DataBindingComponent bindingComponent, View root, ViewHolderBinding content, ViewPager2 pager, Guideline giBottomSheetBottom, ComposeView composeTop, ComposeView composeBottom, SessionState session, LinearLayout container) {
        super(bindingComponent, root, content, pager, composeTop, composeBottom, container);
    }

    // Binds the included content layout; every listed child view must be present.
    private static ViewHolderBinding bindContent(Object contentView) {
        // An absent content view is allowed and yields null content, unlike a missing child view,
        // which throws below.
        if (contentView == null) {
            return null;
        }
        View view = (View) contentView;
        // id always holds the child currently being checked, so a failed lookup breaks out with id
        // still naming the missing view for the error message.
        int id = 2131362016;
        missingId:
        {
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362018;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362024;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362025;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362026;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The next three lookups are the only children kept in the result; every other child
            // is checked for presence only.
            id = 2131362102;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = 2131362099;
            LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (animation == null) {
                break missingId;
            }
            id = 2131362100;
            RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (layout == null) {
                break missingId;
            }
            id = 2131362519;
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362562;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362563;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362580;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362790;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362943;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362945;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362946;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363370;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363375;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363376;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363379;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Reached only when all twenty children were found.
            return new ViewHolderBinding((ConstraintLayout) view, icon, animation, layout);
        }
        // Example: if the first ImageView is found but the TextView checked second is missing, id
        // still holds that second id here, and its resource name goes into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Applies the pending bindings.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Whether bindings are pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Six ids map to slots 2 through 7; slots 0 and 1 have no entry here and are located by
        // mapBindings through their tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362926, 2);
        sparseIntArray.put(2131362064, 3);
        sparseIntArray.put(2131362565, 4);
        sparseIntArray.put(2131362538, 5);
        sparseIntArray.put(2131362508, 6);
        sparseIntArray.put(2131362724, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
