/*
 * Builds the view_wallet_code binding from a six-slot array that mapBindings fills from the views'
 * tags. Slot 1 is the included audio layout and slot 0 the root ConstraintLayout, and both are
 * kept as public fields. The constructor then links the include, clears the root's tag, stores the
 * binding on the root and invalidates it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/view_wallet_code.xml, which the app mapper creates for a root tagged "layout/view_wallet_code_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class ViewWalletCodeBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ViewAudioLayoutBinding includedAudio;
    public final ConstraintLayout mboundView0;

    public ViewWalletCodeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots, indexes 0 to 5, matching the highest cast index below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ViewWalletCodeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        ViewAudioLayoutBinding audioBinding = (ViewAudioLayoutBinding) mapBindings[1];
        ImageView boundView4 = (ImageView) mapBindings[4];
        TextView boundView5 = (TextView) mapBindings[5];
        TextView boundView2 = (TextView) mapBindings[2];
        TextView boundView3 = (TextView) mapBindings[3];
        ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
        this.includedAudio = (ViewAudioLayoutBinding) mapBindings[1];
        this.mboundView0 = (ConstraintLayout) mapBindings[0];

        // The included audio binding gets k_3 before the root view's tag is cleared and
        // the binding is stored on the view.
        ViewDataBinding includedAudio = this.includedAudio;
        if (includedAudio != null) {
            setContainedBinding(includedAudio);
        }
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(view);
        // Requests a first pass only now, after every field and the include are set.
        invalidateAll();
    }
}
