/*
 * Picks ripple colors from state lists, replaces a null list with a transparent one, tests a state
 * set for enabled plus active, and builds an oval-masked ripple drawable colored from a theme
 * attribute. Every method is static, and they share only the constant state arrays and the log
 * tag.
 */
package app.ui.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

public final class RippleUtils {
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};
    public static final int[] SELECTED_PRESSED_STATE = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};
    public static final int[] ENABLED_PRESSED_STATE = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = RippleUtils.class.getSimpleName();

    /**
     * A null list gives color 0. The variable named alpha holds the whole ARGB color, and its
     * alpha channel is doubled and capped at 255 before both go to Z1.a_2.d, so an alpha of 64
     * gives 128 and an alpha of 200 gives 255.
     */
    public static int getRippleColor(ColorStateList color, int[] states) {
        int alpha = 0;
        if (color != null) {
            alpha = color.getColorForState(states, color.getDefaultColor());
        }
        return Z1.a_2.d(alpha, Math.min(Color.alpha(alpha) *  2, 255));
    }

    public static ColorStateList sanitizeColorStateList(ColorStateList color) {
        if (color != null) {
            // Only API 22 through 27 warns about a transparent default paired with a visible
            // pressed color. The list is returned unchanged either way, and null becomes a single
            // transparent color.
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 27) {
                if (Color.alpha(color.getDefaultColor()) == 0 && Color.alpha(color.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                    Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
                }
            }
            return color;
        }
        return ColorStateList.valueOf(0);
    }

    /**
     * True only for state_enabled plus at least one of focused, pressed or hovered, so {enabled,
     * pressed} is true, while {pressed} alone or an empty array is false.
     */
    public static boolean isEnabledAndActive(int[] states) {
        boolean hasEnabledState = false;
        boolean hasActiveState = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (state == android.R.attr.state_focused || 
                      state == android.R.attr.state_pressed || 
                      state == android.R.attr.state_hovered) {
                hasActiveState = true;
            }
        }
        return hasEnabledState && hasActiveState;
    }

    public static final class RippleFactory {
        public static Drawable create(Context context, int radius) {
            return buildRipple(context, radius);
        }

        private static Drawable buildRipple(Context context, int radius) {
            GradientDrawable contentDrawable = new GradientDrawable();
            // -1 is opaque white and shape 1 is GradientDrawable.OVAL; this oval, inset by radius
            // on each side, becomes the mask that bounds the ripple.
            contentDrawable.setColor(-1);
            contentDrawable.setShape(1);
            Drawable insetDrawable = new InsetDrawable(contentDrawable, radius, radius, radius, radius);
            
            ColorStateList defaultColor = ColorStateList.valueOf(0);
            TypedValue typedValue = mb.b_2.a(context, 2130968912);
            
            ColorStateList colorStateList = null;
            // The theme value is either a color resource loaded through W1.a_2.c or a raw color in
            // data; a null TypedValue or a null list leaves the ripple transparent.
            if (typedValue != null) {
                if (typedValue.resourceId != 0) {
                    colorStateList = W1.a_2.c(context, typedValue.resourceId);
                } else {
                    colorStateList = ColorStateList.valueOf(typedValue.data);
                }
            }
            
            ColorStateList rippleColor = colorStateList != null ? colorStateList : defaultColor;
            // Content is null, so only the ripple inside the mask is ever drawn.
            return new RippleDrawable(rippleColor, null, insetDrawable);
        }
    }
}
