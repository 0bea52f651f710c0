/*
 * Wraps a Typeface in a TypefaceSpan so styled text can use a custom font.
 */
package app.credit.pending;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public final class TypefaceSpanFactory {

    public static TypefaceSpan create(Typeface customTypeface) {
        return new TypefaceSpan(customTypeface);
    }
}
