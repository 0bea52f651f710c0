/*
 * Groups unrelated helpers: a provider that reads a value through a holder picked by variant, a
 * binary search over intervals sorted by start, a contrast ratio, an argument check, price
 * formatting, filtering of navigation arguments, paint alpha scaling and a shadow modifier. None
 * of them share state, so they can be called in any order.
 */
package app.util10

import android.text.TextPaint
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.navigation.NavArgument
import app.collection.ObjectVector
import app.core.ValueProvider
import app.foundation.Interval
import app.graphics.BasicShapes
import app.graphics.ColorOps
import app.graphics.OutlineShape
import app.graphics.ShadowDefaults
import app.shared.Conversions
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.U5_2
import com.google.android.gms.internal.measurement.X5_2
import java.text.DecimalFormat

class MeasurementFlagProvider(val variant: Int) : ValueProvider {

    /**
     * Variant 2 reads from the U5_2 holder, and every other value, negative ones included, reads
     * from the C4_2 holder.
     */
    override fun get(): Any {
        return when (variant) {
            2 -> (U5_2.b.get() as X5_2).zzd()
            else -> (C4_2.b.get() as B4_2).k()
        }
    }

    companion object {
        @JvmField
        var thread: Thread? = null
    }
}

/**
 * Binary search for the interval whose start is closest to, but not after, [index].
 */
fun findIntervalIndex(index: Int, intervals: ObjectVector): Int {
    var high = intervals.size - 1
    var low = 0
    // Assumes the intervals are sorted by start and returns the last one starting at or before
    // index. For example, with starts [0,5,10], index 7 gives 1, index 12 gives 2 and index 3
    // gives 0. An empty vector also gives 0.
    while (low < high) {
        val mid = (high - low) / 2 + low
        val content = intervals.content
        val start = (content[mid] as Interval).start
        if (start != index) {
            if (start >= index) {
                high = mid - 1
                continue
            }
            low = mid + 1
            // Peeks at the next start, and if index lies below it, mid is the answer and the loop
            // breaks.
            if (index >= (content[low] as Interval).start) {
                continue
            }
        }
        low = mid
        break
    }
    return low
}

/**
 * Contrast ratio between [otherColor] and [color] drawn with [alpha] over [background].
 */
fun contrastRatio(color: Long, alpha: Float, otherColor: Long, background: Long): Float {
    val composited = Conversions.blend(ColorOps.withAlpha(alpha, color), background)
    val otherLuminance = Conversions.luminance(Conversions.blend(otherColor, composited)) + 0.05f
    val luminance = Conversions.luminance(composited) + 0.05f
    // Dividing the larger value by the smaller one gives the same ratio whichever colour is
    // lighter.
    return Math.max(otherLuminance, luminance) / Math.min(otherLuminance, luminance)
}

fun checkSizeAndStep(size: Int, step: Int) {
    require(size > 0 && step > 0) {
        // When size equals step, both fail together, so only size is named. Otherwise both are
        // named, even when only one of them failed.
        if (size != step) {
            "Both size $size and step $step must be greater than zero."
        } else {
            "size $size must be greater than zero."
        }
    }
}

/**
 * 金額をカンマ+小数点付きの文字列に変換する関数
 * @return Stringに変換後の金額
 */
fun String.formatPrice(): String {
    when {
        // 入力値がない場合
        isBlank() -> return "0"

        // 数値が0の場合
        replace(",", "").toDouble() == 0.0 -> return "0"
    }

    // Groups thousands and keeps at most two fraction digits, so "1234567.891" becomes
    // "1,234,567.89". The separators follow the default locale.
    val moneyFormat = DecimalFormat("#,###.##")
    // カンマを取り除く
    val hankakuNumeric =
        replace(",", "")

    return moneyFormat.format(hankakuNumeric.toDouble())
}

/**
 * Keys of arguments that are neither nullable nor have a default value and match [isMissing].
 */
fun LinkedHashMap<String, NavArgument?>.findMissingRequiredKeys(isMissing: (String) -> Boolean): ArrayList<String> {
    val required = LinkedHashMap<String, NavArgument?>()
    for ((key, argument) in this) {
        // Every value must be non-null, because a null argument throws NullPointerException here.
        if (!argument!!.isNullable && !argument.isDefaultValuePresent) {
            required[key] = argument
        }
    }
    val keys = ArrayList<String>()
    for (key in required.keys) {
        if (isMissing(key)) {
            keys.add(key)
        }
    }
    return keys
}

fun setAlphaFraction(paint: TextPaint, alpha: Float) {
    if (!alpha.isNaN()) {
        // Clamps to 0..1 and then scales to 0..255, so 0.5 gives 128. A NaN leaves the paint's
        // alpha unchanged.
        paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255)
    }
}

fun Modifier.withShadow(
    elevation: Float,
    shape: OutlineShape = BasicShapes.rectangle,
    clip: Boolean = elevation.compareTo(0f) > 0,
    ambientColor: Long = ShadowDefaults.color,
    spotColor: Long = ShadowDefaults.color
): Modifier {
    // With the default clip, a zero or negative elevation adds no layer and returns the receiver
    // unchanged.
    return if (elevation.compareTo(0f) > 0 || clip) {
        then(ShadowGraphicsLayerElement(elevation, shape, clip, ambientColor, spotColor))
    } else {
        this
    }
}
