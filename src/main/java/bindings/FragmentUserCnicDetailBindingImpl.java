/*
 * Binds the fragment_user_cnic_detail layout, whose slot 1 is an included content layout that this
 * class binds itself instead of through the mapper. The constructor computes the three superclass
 * arguments first. bindContent resolves the include's children by resource id into a
 * UserCnicDetailContentBinding, slot 2 is passed to SessionHelper.bind when it is present, and
 * slot 3 is cast to ProgressBar. After that, the root tag is cleared and the binding is registered
 * and invalidated. The dirty flag is the only state and tracks nothing beyond this binding, so a
 * binding pass only clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding.ProgressBarBinding;
import androidx.viewbinding.ViewBindings;
import bazaar.tech.com.common.StickyScrollView;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.onboarding.common.maskedinput.MaskedEditText;
import session.SessionHelper;

/**
 * Binding of layout/fragment_user_cnic_detail.xml, which the app mapper creates for a root tagged "layout/fragment_user_cnic_detail_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class FragmentUserCnicDetailBindingImpl extends ProgressBarBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentUserCnicDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root, the content include, slot 2 and the progress bar.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * bindContent must be static because it runs inside the super argument list, before this
     * instance exists. The arguments are evaluated left to right: the content lookups, then the
     * SessionHelper call, then the ProgressBar cast. All of them finish before the superclass
     * constructor starts, so a missing content child aborts construction.
     */
    private FragmentUserCnicDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The content (mHeader), the loader (mLoader) and the progress bar of UserFenriMexFragment.
        super(bindingComponent, view, bindContent(mapBindings[1]),
                mapBindings[2] != null ? SessionHelper.bind((View) mapBindings[2]) : null, (ProgressBar) mapBindings[3]);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns null for a null slot, and a fully filled UserCnicDetailContentBinding when all
     * nineteen lookups succeed. Otherwise it throws, so it never returns a partly filled binding.
     * The order of the nested checks, not the numeric order of the ids, decides which view is
     * reported when several are absent.
     */
    private static UserCnicDetailContentBinding bindContent(Object content) {
        // The included content is bound by hand; a missing child view fails fast.
        UserCnicDetailContentBinding contentBinding;
        // The labeled block lets the innermost success jump straight to the return, skipping both
        // the throw and the null assignment below it.
        bindContent: {
            if (content != null) {
                // The slot is cast to View first, so a non-View object in slot 1 fails here with
                // ClassCastException before any lookup.
                View contentRoot = (View) content;
                // Children are looked up in this fixed order, and missingId always names
                // the one being looked up. So the message reports the first missing child,
                // not every missing one.
                int missingId = 2131361986;
                // findChildViewById searches the descendants of contentRoot for the id. Each cast
                // throws ClassCastException when a view with that id has another class, which is a
                // separate failure from the missing-view message below.
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(contentRoot, 2131361986);
                if (firstImage != null) {
                    // For example, when the first lookup succeeds and this one returns null,
                    // missingId still holds this second id at the throw, and the message names it.
                    missingId = 2131361988;
                    FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(contentRoot, 2131361988);
                    if (firstFrame != null) {
                        missingId = 2131362001;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(contentRoot, 2131362001);
                        if (constraintLayout != null) {
                            missingId = 2131362077;
                            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(contentRoot, 2131362077);
                            if (button != null) {
                                missingId = 2131362143;
                                FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(contentRoot, 2131362143);
                                if (secondFrame != null) {
                                    missingId = 2131362145;
                                    FrameLayout thirdFrame = (FrameLayout) ViewBindings.findChildViewById(contentRoot, 2131362145);
                                    if (thirdFrame != null) {
                                        missingId = 2131362146;
                                        TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(contentRoot, 2131362146);
                                        if (inputLayout != null) {
                                            missingId = 2131362147;
                                            // The result is compared with null but not stored. The
                                            // cast still runs, so a view of the wrong class is
                                            // rejected even though it is not kept.
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(contentRoot, 2131362147) != null) {
                                                missingId = 2131362152;
                                                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(contentRoot, 2131362152);
                                                if (secondImage != null) {
                                                    missingId = 2131362154;
                                                    TextView label = (TextView) ViewBindings.findChildViewById(contentRoot, 2131362154);
                                                    if (label != null) {
                                                        missingId = 2131362148;
                                                        MaskedEditText maskedInput = (MaskedEditText) ViewBindings.findChildViewById(contentRoot, 2131362148);
                                                        if (maskedInput != null) {
                                                            missingId = 2131362511;
                                                            FrameLayout fourthFrame = (FrameLayout) ViewBindings.findChildViewById(contentRoot, 2131362511);
                                                            if (fourthFrame != null) {
                                                                missingId = 2131362625;
                                                                ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(contentRoot, 2131362625);
                                                                if (thirdImage != null) {
                                                                    missingId = 2131362627;
                                                                    ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(contentRoot, 2131362627);
                                                                    if (fourthImage != null) {
                                                                        missingId = 2131363105;
                                                                        if ((StickyScrollView) ViewBindings.findChildViewById(contentRoot, 2131363105) != null) {
                                                                            missingId = 2131363203;
                                                                            if ((Toolbar) ViewBindings.findChildViewById(contentRoot, 2131363203) != null) {
                                                                                missingId = 2131363245;
                                                                                if ((TextView) ViewBindings.findChildViewById(contentRoot, 2131363245) != null) {
                                                                                    missingId = 2131363251;
                                                                                    if ((TextView) ViewBindings.findChildViewById(contentRoot, 2131363251) != null) {
                                                                                        missingId = 2131363267;
                                                                                        if ((TextView) ViewBindings.findChildViewById(contentRoot, 2131363267) != null) {
                                                                                            // The root of the include must be a RelativeLayout.
                                                                                            // Only the views passed to the constructor are kept;
                                                                                            // the ConstraintLayout, StickyScrollView, Toolbar
                                                                                            // and three TextView lookups are checked for
                                                                                            // presence only.
                                                                                            RelativeLayout rootLayout = (RelativeLayout) contentRoot;
                                                                                            // The root comes first, then the thirteen kept views
                                                                                            // in the order they were looked up. Swapping two
                                                                                            // views of the same type here would still compile
                                                                                            // but bind the wrong widget.
                                                                                            contentBinding = new UserCnicDetailContentBinding(rootLayout, firstImage, firstFrame,
                                                                                                    constraintLayout, button, secondFrame, thirdFrame, inputLayout,
                                                                                                    secondImage, label, maskedInput, fourthFrame, thirdImage,
                                                                                                    fourthImage);
                                                                                            // Leaves the labeled block with contentBinding set,
                                                                                            // so the throw below is skipped.
                                                                                            break bindContent;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached as soon as any lookup returns null. getResourceName turns the id into
                // its resource name for the message, and throws Resources.NotFoundException
                // instead if contentRoot's resources do not know the id. Callers see a
                // NullPointerException, not an error type specific to bindings.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(contentRoot.getResources().getResourceName(missingId)));
            }
            // This line is reached only when the content is null. A present include
            // either breaks out with a binding or throws.
            contentBinding = null;
        }
        // This is null only when slot 1 was null.
        return contentBinding;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flag is all a pass does.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads only this binding's flag. The content binding and the SessionHelper result are
        // never consulted.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before the rebind request, so the scheduled pass sees pending work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change is never acted on.
        return false;
    }
}
