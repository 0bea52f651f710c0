/*
 * Abstract base holding a RecyclerView and an included AudioListBinding as public final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final AudioListBinding audioInclude;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerListBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recyclerView,
            AudioListBinding audioInclude) {
        // 1 as the local field count, as in the other bases here that carry an included binding.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.audioInclude = audioInclude;
    }
}
