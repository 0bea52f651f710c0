/*
 * Immutable value that pairs a BottomSheetBehavior with a boolean animated flag. Both fields are
 * set once, in the constructor.
 */
package app.sheet2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SettleRequest {
    public final BottomSheetBehavior behavior;

    public SettleRequest(BottomSheetBehavior behavior, boolean animated) {
        this.behavior = behavior;
        this.animated = animated;
    }

    public final boolean animated;
}
