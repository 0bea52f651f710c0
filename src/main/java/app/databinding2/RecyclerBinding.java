/*
 * Abstract base holding one RecyclerView, plus a constant DEFAULT_VALUE that is 0.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;

    static {
        // Set once at class initialisation and never changed.
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
