package app.databinding2;

import android.view.View;
import android.widget.TextView;

import com.tech.bazaar.onboarding.anim.DotProgressBar;

/**
 * Base class for the dot progress layout, made of a progress bar and a message.
 */
public abstract class DotProgressBinding extends q2.d_2 {
    public final DotProgressBar progressBar;
    public final TextView messageText;

    public DotProgressBinding(q2.b_2 _bindingComponent, View _root, DotProgressBar progressBar,
            TextView messageText) {
        // The last argument of 0 is passed because nothing is observed.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}
