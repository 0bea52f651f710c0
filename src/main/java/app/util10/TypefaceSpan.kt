/*
 * Applies one fixed typeface to text, setting it in both the draw and the measure pass so that
 * measured widths match the drawn glyphs.
 */
package app.util10

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** A span for setting custom typeface  */
class TypefaceSpan(val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.setTypeface(typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.setTypeface(typeface)
    }
}
