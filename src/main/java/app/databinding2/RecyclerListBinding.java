package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for a recycler layout that also embeds the list audio layout.
 */
public abstract class RecyclerListBinding extends q2.d_2 {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final AudioListBinding audioInclude;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerListBinding(q2.b_2 _bindingComponent, View _root,
            RecyclerView recyclerView,
            AudioListBinding audioInclude) {
        // The last argument is 1 because the included binding is observed.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.audioInclude = audioInclude;
    }
}
