/*
 * Supplies a chip view's outline, used for shadow and clipping, from the chip's ChipDrawable.
 */
package ui.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ChipDrawable drawable = this.chip.e;
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // Without a drawable the outline is given zero alpha, so it casts no shadow.
            outline.setAlpha(0.0f);
        }
    }
}
