package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for a layout built around a single recycler view.
 */
public abstract class RecyclerBinding extends q2.d_2 {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;

    static {
        // Fixed at 0, and not read anywhere in these classes.
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding(q2.b_2 _bindingComponent, View _root,
            RecyclerView recyclerView) {
        // The last argument of 0 is passed because there are no observed children.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
