package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The content is held as Object because it is either a FrameLayout or a nested binding; the 1 in
 * the second constructor reserves one local field for the nested binding.
 */
public abstract class IncludeHolderBinding extends q2.d_2 {

    public final Object content;

    public IncludeHolderBinding(q2.b_2 bindingComponent, View root, FrameLayout contentBinding) {
        super(bindingComponent, root, 0);
        this.content = contentBinding;
    }

    public IncludeHolderBinding(q2.b_2 bindingComponent, View root, q2.d_2 contentBinding) {
        super(bindingComponent, root, 1);
        this.content = contentBinding;
    }
}
