/*
 * Base type for the search bar binding. It holds the three views callers use, and gives static
 * ways to inflate view_search or bind an existing view. Both routes go through DataBindingUtil,
 * which picks the concrete binding for the layout, so callers never construct one directly.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import bazaar.tech.com.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Search bar: back button, keyword field and a clear button.
 */
public abstract class ViewSearchBinding extends NoVariablesBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextInputEditText keywordInput;
    @NonNull
    public final ImageView cancel;

    /**
     * The three views are passed in by the implementation and stored as final fields; the base's
     * third argument is fixed at 0.
     */
    protected ViewSearchBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, TextInputEditText keywordInput, ImageView cancel) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.keywordInput = keywordInput;
        this.cancel = cancel;
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast result comes from DataBindingUtil based on the layout, not from a constructor
        // here. With attachToRoot true, root must be non-null for the view to be added to it.
        return DataBindingUtil.inflate(inflater, R.layout.view_search, root, attachToRoot);
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places the returned binding's
        // root itself.
        return DataBindingUtil.inflate(inflater, R.layout.view_search, null, false);
    }

    public static ViewSearchBinding bind(@NonNull View view) {
        // For a view inflated from a data-binding layout, this returns the binding already on it,
        // or creates one if there is none.
        return DataBindingUtil.bind(view);
    }
}
