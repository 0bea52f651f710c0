/*
 * Base for the audio layout binding. It keeps the LinearLayout root that the implementation passes
 * in, and fixes the base's third argument at 0.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_audio_layout.xml as the layouts that include it see it; the mapper builds its
 * implementation, ViewAudioLayoutBindingImpl.
 */
public abstract class ViewAudioLayoutBinding extends NoVariablesBinding {
    /**
     * Set once in the constructor; the implementation clears the root's tag through it.
     */
    public final LinearLayout mboundView0;

    /**
     * The field is assigned right after super, so it is ready before a subclass constructor body
     * runs.
     */
    protected ViewAudioLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayout mboundView0) {
        super(bindingComponent, root, 0);
        this.mboundView0 = mboundView0;
    }
}
