/*
 * Gathers stateless helpers in a companion object: log lines prefixed with the caller's location,
 * Compose theme locals, view-model lookup, range-checked system properties, and mapping of bundle
 * and availed-product models to UI and list forms. A UTF-8 scanner reports 0, -1 or a packed state
 * for a sequence cut off at limit. When a multi-byte sequence runs past limit, validateUtf8 hands
 * it to utf8TailState, which calls twoByteTailState for the two-byte case. Two writers emit a
 * header byte with the byte count and then the significant bytes of a long. The instance itself
 * holds only the selector that zza reads.
 */
package app.util.common

import La.M_2
import android.content.Context
import android.util.Log
import android.view.SurfaceView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.airtime.AirtimeThemeContent
import app.airtime.theme.LocalAirtimeTheme
import app.model.DailyAvailedProduct
import app.context.resolveContext
import app.di.wire
import app.products.presentation.BadgeInfo
import app.products.presentation.BundleTagInfo
import app.products.presentation.CarouselItemUiState
import app.products.presentation.ItemInfo
import app.products.presentation.ItemViewDimensions
import app.products.presentation.PriceInfo
import app.products.presentation.QuickAddActionGeneric
import app.products.presentation.QuickAddInfo
import app.ui.quickadd.QuickAddUIModel
import app.ui.theme.LocalThemeDefaults
import app.ui.theme.LocalThemeState
import app.ui.theme.ThemeDefaults
import app.ui.theme.ThemeState
import app.util.format.formatCurrency
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.E5_2
import com.tech.bazaar.shared.catalog.product.data.model.DailyAvailedProductsResponseModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import java.io.Serializable
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * selector is set at construction and exposed as a plain Java field; zza is the only code that
 * reads it.
 */
class AppHelper(@JvmField val selector: Int) : M_2<Any> {

    // Supplies one of two measurement values depending on the selector
    override fun zza(): Any {
        // Only selector 1 takes the first branch, and its result is converted with toInt; every
        // other value, including 0, takes the second.
        return when (selector) {
            1 -> (C4_2.b.get() as B4_2).zzk().toInt()
            else -> (B5_2.b.get() as E5_2).zzb()
        }
    }

    companion object {
        fun isFlutterSurfaceView(view: SurfaceView): Boolean {
            // This compares the exact runtime class name, so a subclass of that Flutter class does
            // not match.
            return view::class.java.name == "io.flutter.embedding.android.FlutterSurfaceView"
        }

        @Composable
        fun showThemedContent(
            airtimeThemeContent: AirtimeThemeContent,
            content: @Composable () -> Unit
        ) {
            // The three locals are visible only inside content, and a new ThemeState() is built
            // each time this composable runs.
            CompositionLocalProvider(
                LocalThemeDefaults provides ThemeDefaults,
                LocalThemeState provides ThemeState(),
                LocalAirtimeTheme provides airtimeThemeContent.theme
            ) {
                content()
            }
        }


        /**
         * Each message goes to both tags at error level, and both calls get the same prefix
         * because frame 2 is the caller of logError both times.
         */
        fun logError(message: Serializable) {
            Log.e("RootBeer", callerLocation() + message)
            Log.e("QLog", callerLocation() + message)
        }

        fun logVerbose(message: String) {
            Log.v("RootBeer", callerLocation() + message)
        }

        // Describes the caller of the logging method as "Class: method() [line] - "
        fun callerLocation(): String {
            val stackTrace = Throwable().stackTrace
            val methodName = stackTrace[2].methodName
            val className = stackTrace[2].className
            val lineNumber = stackTrace[2].lineNumber
            return className.substring(className.lastIndexOf('.') + 1) + ": " + methodName + "() [" + lineNumber + "] - "
        }

        fun getViewModel(context: Context, viewModelClass: Class<*>): Any? {
            // The application context, not the one passed in, goes through resolveContext before
            // wire looks up the class.
            return wire<Any?>(viewModelClass, context.applicationContext.resolveContext())
        }


        // Maps 0..5 to 1..6; anything else falls back to 1
        fun mapToOrdinal(value: Int): Int {
            val codes = intArrayOf(1, 2, 3, 4, 5, 6)
            for (code in codes) {
                // For example, 3 matches code 4, while 6 or -1 match nothing and reach the
                // fallback.
                if (code - 1 == value) {
                    return code
                }
            }
            return 1
        }

        fun firstCategoryName(bundle: BundleModel): String? {
            // An empty products list makes the [0] lookup throw, so null can only come from
            // categoryName itself.
            return bundle.products[0].categoryName
        }

        // State for a sequence that ends after its lead byte and one continuation byte
        fun twoByteTailState(byte1: Int, byte2: Int): Int {
            // This requires a lead at or below 0xF4 (-12) and a continuation byte at or below 0xBF
            // (-65). For example, -30 xor (-126 shl 8) is 32226.
            return if (byte1 <= -12 && byte2 <= -65) byte1 xor (byte2 shl 8) else -1
        }

        // State for a multi-byte UTF-8 sequence cut off at the end of the range
        fun utf8TailState(bytes: ByteArray, index: Int, limit: Int): Int {
            val first = bytes[index - 1].toInt()
            // limit - index counts the bytes after the lead. validateUtf8 only passes 0, 1 or 2,
            // so any other count hits the AssertionError.
            return when (limit - index) {
                // A lone lead above 0xF4 cannot start a valid sequence and gives -1; any other
                // lone lead is returned as the state.
                0 -> if (first > -12) -1 else first
                1 -> twoByteTailState(first, bytes[index].toInt())
                2 -> {
                    val second = bytes[index].toInt()
                    val third = bytes[index + 1].toInt()
                    // The three bytes are folded with shifts of 0, 8 and 16, and only when the
                    // lead is at most 0xF4 and both followers are continuation bytes.
                    if (first <= -12 && second <= -65 && third <= -65) (second shl 8) xor first xor (third shl 16) else -1
                }
                else -> throw AssertionError()
            }
        }

        // Returns 0 for well-formed UTF-8, -1 for malformed input, or the state of a sequence cut off at the end
        fun validateUtf8(bytes: ByteArray, start: Int, limit: Int): Int {
            var index = start
            // ASCII bytes are non-negative as signed bytes, so this fast path skips them; an
            // all-ASCII or empty range returns 0 here.
            while (index < limit && bytes[index] >= 0) {
                index++
            }
            if (index >= limit) {
                return 0
            }
            while (index < limit) {
                val next = index + 1
                val lead = bytes[index].toInt()
                if (lead < 0) {
                    // Below -32 means 0x80..0xDF; when such a byte is last in the range, the byte
                    // itself is the returned state.
                    if (lead < -32) {
                        if (next >= limit) {
                            return lead
                        }
                        // -62 is 0xC2, so 0xC0, 0xC1 and stray continuation bytes skip this block
                        // and reach return -1.
                        if (lead >= -62) {
                            index += 2
                            if (bytes[next] <= -65) {
                                continue
                            }
                        }
                    } else if (lead < -16) {
                        // With fewer than three bytes left from the lead, the partial sequence
                        // goes to utf8TailState.
                        if (next >= limit - 1) {
                            return utf8TailState(bytes, next, limit)
                        }
                        val third = index + 2
                        val second = bytes[next].toInt()
                        // Lead 0xE0 (-32) needs a second byte of at least 0xA0 (-96) to exclude
                        // overlong forms, and 0xED (-19) needs one below 0xA0 to exclude
                        // surrogates.
                        if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                            index += 3
                            if (bytes[third] <= -65) {
                                continue
                            }
                        }
                    } else {
                        // Leads 0xF0 and above land here, and fewer than four bytes left counts as
                        // a tail.
                        if (next >= limit - 2) {
                            return utf8TailState(bytes, next, limit)
                        }
                        val third = index + 2
                        val second = bytes[next].toInt()
                        if (second <= -65) {
                            // The lead's low nibble shifted to the top, plus second+112, must lie
                            // in 0 until 2^30. So 0xF0 needs a second byte of at least 0x90, 0xF4
                            // needs at most 0x8F, and leads 0xF5 and up always fail.
                            if ((second + 112 + (lead shl 28)) shr 30 == 0) {
                                val fourth = index + 3
                                if (bytes[third] <= -65) {
                                    index += 4
                                    if (bytes[fourth] <= -65) {
                                        continue
                                    }
                                }
                            }
                        }
                    }
                    // Every failed lead or follower check in the three branches falls through to
                    // here.
                    return -1
                }
                // Only non-negative ASCII bytes reach this step, which moves on by one byte.
                index = next
            }
            return 0
        }

        // Reads a long system property, falling back to the default when unset or not readable
        fun longSystemProperty(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            // An unset property, or a SecurityException on reading it, yields defaultValue without
            // a range check. A value like "abc", or "0" when minValue is 1, raises
            // IllegalStateException instead.
            val value = try {
                System.getProperty(name)
            } catch (e: SecurityException) {
                null
            } ?: return defaultValue
            val parsed = value.toLongOrNull()
                ?: error("System property '$name' has unrecognized value '$value'")
            if (minValue > parsed || parsed > maxValue) {
                error("System property '$name' should be in range $minValue..$maxValue, but is '$parsed'")
            }
            return parsed
        }

        fun intSystemProperty(name: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
            // Int bounds keep the parsed long inside Int range, so toInt() cannot truncate.
            // Because minValue defaults to 1, zero or negative settings are rejected unless a
            // lower bound is passed.
            return longSystemProperty(name, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
        }

        fun BundleModel.createProductItem(onAddClick: QuickAddActionGeneric, onQuickAddBulk : (Any?) -> Unit, size : ItemViewDimensions): CarouselItemUiState<BundleModel> {
            // Both badges and both quick-add indicators start off. actualPrice shows only when it
            // differs from price, and percentageDiscount is truncated, so 12.7 becomes "12%".
            return CarouselItemUiState(
                itemInfo = ItemInfo(
                    product = this,
                    imageUrl = imageUrl,
                    title = title,
                    availableStock = this.availableStock.toInt()
                ),
                priceInfo = PriceInfo(
                    price = this.price.formatCurrency(),
                    actualPrice = if (this.actualPrice != this.price) this.actualPrice.formatCurrency() else null,
                    hasDiscount = this.hasDiscountedPrice(),
                    percentDiscount = if (this.hasDiscountedPrice()) "${this.percentageDiscount.toInt()}%" else null,
                    absoluteDiscount = if (this.hasDiscountedPrice()) this.absoluteDiscount.formatCurrency() else null,
                ),
                badgeInfo = BadgeInfo(
                    showNewProduct = false,
                    showWorthIt = false
                ),
                quickAddInfo = QuickAddInfo(
                    quickAddUI = QuickAddUIModel(
                        quantity = Hq.u_2.c(this.quantity),
                        availableStock = this.availableStock,
                        showMaxReachedIndicator = false,
                        showLoadingIndicator = false
                    ),
                    onUpdateQuantity = onAddClick,
                    onQuickAddBulk = onQuickAddBulk
                ),
                layoutSize = size,
                tagInfo = BundleTagInfo()
            )
        }

        fun List<DailyAvailedProductsResponseModel>.toAvailedItems(): ArrayList<DailyAvailedProduct> {
            // Order is kept with one item per response, and an empty list gives an empty
            // ArrayList.
            return this.map { result ->
                DailyAvailedProduct(
                    productID = result.productId,
                    quantity = result.availedQuantity
                )
            }.toCollection(arrayListOf())
        }

        // Writes the header byte and the significant high-order bytes of the value, lowest first
        fun writeRightAlignedValue(out: F7.c_2, type: Int, value: Long) {
            // Bytes are kept from the top down to the lowest set bit. For 0x3FF0000000000000, 52
            // trailing zeros give bitCount 12, byteCount 2 and remaining 0x3FF0, so the header is
            // type or 0x20, followed by 0xF0 and 0x3F. A zero value is forced to one byte.
            var bitCount = 64 - value.countTrailingZeroBits()
            if (bitCount == 0) {
                bitCount = 1
            }
            var byteCount = (bitCount + 7) shr 3
            var remaining = value shr (64 - byteCount * 8)
            // byteCount minus 1, from 0 to 7, is shifted into bit 5 and up of the header.
            out.j(type or ((byteCount - 1) shl 5))
            while (byteCount > 0) {
                out.j(remaining.toByte().toInt())
                remaining = remaining shr 8
                byteCount--
            }
        }

        // Writes the header byte and the significant low-order bytes of the value, lowest first
        fun writeUnsignedValue(out: F7.c_2, type: Int, value: Long) {
            // For 300 (0x12C), 55 leading zeros give bitCount 9 and byteCount 2, followed by 0x2C
            // and 0x01. Any negative value has no leading zeros and takes all 8 bytes.
            var bitCount = 64 - value.countLeadingZeroBits()
            if (bitCount == 0) {
                bitCount = 1
            }
            var byteCount = (bitCount + 7) shr 3
            var remaining = value
            out.j(type or ((byteCount - 1) shl 5))
            while (byteCount > 0) {
                out.j(remaining.toByte().toInt())
                remaining = remaining shr 8
                byteCount--
            }
        }
    }


}
