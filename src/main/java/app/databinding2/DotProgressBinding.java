/*
 * Abstract base that holds a DotProgressBar and a message TextView as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import com.tech.bazaar.onboarding.anim.DotProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DotProgressBinding extends ViewDataBinding {
    public final DotProgressBar progressBar;
    public final TextView messageText;

    public DotProgressBinding(DataBindingComponent _bindingComponent, View _root, DotProgressBar progressBar,
            TextView messageText) {
        // Passes 0 as the local field count because no fields are observed.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}
