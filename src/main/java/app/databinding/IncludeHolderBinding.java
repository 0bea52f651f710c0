/*
 * Abstract base for bindings that wrap one inner piece, either a plain FrameLayout or an included
 * layout's binding. The piece is kept in the untyped content field, so subclasses must cast it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeHolderBinding extends ViewDataBinding {

    public final Object content;

    public IncludeHolderBinding(DataBindingComponent bindingComponent, View root, FrameLayout contentBinding) {
        super(bindingComponent, root, 0);
        this.content = contentBinding;
    }

    public IncludeHolderBinding(DataBindingComponent bindingComponent, View root, ViewDataBinding contentBinding) {
        // The included-binding form registers one observable local field with ViewDataBinding,
        // while the FrameLayout form registers none.
        super(bindingComponent, root, 1);
        this.content = contentBinding;
    }
}
