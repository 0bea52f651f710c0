/*
 * Abstract binding for a screen split into a top ConstraintLayout, a RecyclerView and a bottom
 * ConstraintLayout. It has a static inflate helper that builds the binding from the matching
 * layout resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.com.R;

public abstract class ConstraintRecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ConstraintLayout bottomLayout;

    public final RecyclerView recyclerView;

    public final ConstraintLayout topLayout;

    /**
     * The parameter order is bottom, top, then recycler, which differs from the field order; the
     * subclass passes its array slots in exactly this order.
     */
    public ConstraintRecyclerBinding(final DataBindingComponent _bindingComponent, final View _root,
                                     final ConstraintLayout bottomLayout, final ConstraintLayout topLayout,
                                     final RecyclerView recyclerView) {
        // The 0 is the observed-field count passed to ViewDataBinding, and this layout has no observable
        // fields.
        super(_bindingComponent, _root, 0);
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
    }

    /** The lending start screen (LendingInitialFragment). */
    public static ConstraintRecyclerBinding inflate(LayoutInflater inflater) {
        // DataBindingUtil returns the binding for this layout. Because it has no parent and is not
        // attached, the caller attaches getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lending_initial, null, false);
    }

}
