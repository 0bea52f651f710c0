/*
 * Binds the notification prompt layout, which has no variables: five views are mapped and each
 * slot is cast to its widget type, while the root ConstraintLayout is kept in a field, untagged
 * and tied to this binding.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_notification_promt.xml, which the app mapper creates for a root tagged "layout/fragment_notification_promt_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class FragmentNotificationPromtBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Refers to the slot 0 root, typed as a ConstraintLayout.
     */
    public final ConstraintLayout mboundView0;

    public FragmentNotificationPromtBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Slots 0 to 4; the highest index read is 4, so this count must stay at least 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationPromtBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // These casts only check types: a slot holding another class throws ClassCastException
        // during construction.
        Button boundView3 = (Button) mapBindings[3];
        TextView boundView2 = (TextView) mapBindings[2];
        ProgressBar boundView4 = (ProgressBar) mapBindings[4];
        ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
        AppCompatTextView boundView1 = (AppCompatTextView) mapBindings[1];
        this.mboundView0 = (ConstraintLayout) mapBindings[0];

        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
