/*
 * Counters a view's jump during an insets animation. b records the view's Y position on screen. e
 * measures how far layout moved the view and applies the opposite translation. d recomputes that
 * translation on each frame of the IME animation, and a clears it. e relies on initialY from b, so
 * b must run before e.
 */
package app.sheet2;

import android.view.View;

import j2.e0_2;
import j2.q0_2;

import Sa.a_2;

import java.util.List;

public final class SheetInsetsAnimationCallback extends e0_2.b_2 {
    /**
     * Reused buffer for getLocationOnScreen, which writes x at index 0 and y at index 1. Reusing
     * it avoids an allocation on each call.
     */
    public final int[] locationBuffer;

    public int initialY;
    public int currentTranslation;
    public final View view;

    public SheetInsetsAnimationCallback(View view) {
        super(0);
        this.view = view;
        this.locationBuffer = new int[2];
    }

    @Override public void a(e0_2 animation) {
        this.view.setTranslationY(0.0F);
    }

    @Override public void b() {
        this.view.getLocationOnScreen(this.locationBuffer);
        this.initialY = this.locationBuffer[1];
    }

    @Override public q0_2 d(q0_2 insets, List<e0_2> animations) {
        for (e0_2 animation : animations) {
            // Only follows the animation of the IME insets type
            if ((animation.a.c() & 8) != 0) {
                float insetsTranslation = a_2.c(this.currentTranslation, animation.a.b(), 0);
                this.view.setTranslationY(insetsTranslation);
                // Only the first matching animation is used; break skips any others.
                break;
            }
        }
        return insets;
    }

    @Override public e0_2.a_2 e(e0_2.a_2 animation) {
        this.view.getLocationOnScreen(this.locationBuffer);
        // Example: the view's Y was 1500 in b and is 900 now, so it is translated by 600 and
        // appears where it was.
        this.currentTranslation = this.initialY - this.locationBuffer[1];
        this.view.setTranslationY(currentTranslation);
        return animation;
    }
}
