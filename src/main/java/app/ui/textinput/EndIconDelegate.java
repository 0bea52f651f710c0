/*
 * End icon delegate whose setUp removes handlers. It sets endLayout.o to null and clears the
 * long-click listener on the CheckableImageButton in endLayout.g, both directly and through
 * BrandRequestContinuation.
 */
package app.ui.textinput;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconDelegate extends CheckedAnimatorTarget {
    public EndIconDelegate(com.google.android.material.textfield.a_2 layout) {
        super(layout);
    }

    @Override
    public final void setUp() {
        com.google.android.material.textfield.a_2 layout = this.endLayout;
        layout.o = null;
        CheckableImageButton checkableImageButton = layout.g;
        checkableImageButton.setOnLongClickListener(null);
        BrandRequestContinuation.setOnLongClickListener(checkableImageButton, null);
    }
}
