/*
 * Keeps stateless helpers in AppUtils's companion. They cover byte-array concatenation, comparison
 * and XOR with explicit size checks, alignment-line lookup over a layout node, content-description
 * strings read from a composer and a DataStore holder factory. Each helper works only on its
 * arguments. The instance side implements AppComponents and HttpInterceptor with one-line bodies.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.checks.Preconditions
import app.core.AppComponents
import app.datastore.DataStoreHolder
import app.datastore.MigrationsProducer
import app.graphics.LayoutNode
import app.layout.AlignmentLine
import app.layout.HorizontalAlignmentLine
import app.material.StringKeys
import app.network.HttpChain
import app.network.HttpInterceptor
import app.network.HttpRequest
import app.network.HttpResponse
import app.storage.CorruptionHandler
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The rest of AppUtils: its date helpers, which the bill history uses, are in AppUtils.kt.
class AppUtils : AppComponents, HttpInterceptor {

    companion object{
        /**
         * The deferred starts incomplete, and await() suspends until someone calls complete.
         * Because no parent job is given, cancelling an enclosing scope does not cancel it.
         */
        fun <T> createEmpty(): CompletableDeferred<T> {
            return CompletableDeferred(null)
        }

        /**
         * Calculates the value of an alignment line for this child layout from
         * previous measurement.
         * Returns [Int.MIN_VALUE] if it has not been
         * provided during the measurement.
         */
        fun calculateAlignmentLine(
            node: LayoutNode,
            line: AlignmentLine
        ): Int {
            // The parent is fetched first, so a missing parent goes to Preconditions.fail even
            // when the line is already in the node's own map.
            val outerWrapper = node.parent()
                ?: Preconditions.fail(
                    "Child of $node cannot be null when calculating " +
                            "alignment line"
                )
            // A line that the node recorded during its own measurement is returned directly,
            // without asking the parent.
            return if (node.alignmentLines().map()
                    .containsKey(line)
            ) {
                node
                    .alignmentLines().map()[line]?: Int.MIN_VALUE
            } else {
                // Otherwise the parent is asked. An Int.MIN_VALUE from it means the line is
                // unknown, and that value is passed through unchanged.
                val linePos: Int = outerWrapper.calculateAlignment(line)
                // For a position with x = 10 in the upper half and y = 20 in the lower half, a
                // horizontal line found at 5 gives 25 and a vertical line gives 15.
                if (linePos != Int.MIN_VALUE) {
                    // Both flags are true only while layoutChildren runs and are lowered
                    // immediately after it returns.
                    outerWrapper.isPlacing = true
                    node.alignmentsRequested = true
                    node.layoutChildren()
                    outerWrapper.isPlacing = false
                    node.alignmentsRequested = false
                    // The position packs x in the upper and y in the lower 32 bits.
                    linePos + if (line is HorizontalAlignmentLine) {
                        (outerWrapper.position() and 0xffffffffL).toInt()
                    } else {
                        (outerWrapper.position() shr 32).toInt()
                    }
                } else {
                    Int.MIN_VALUE
                }
            }
        }

        /**
         * Sums the sizes first so that it can allocate once, then copies the pieces in argument
         * order.
         */
        fun concatenate(vararg pieces: ByteArray): ByteArray {
            var length = 0
            for (piece: ByteArray in pieces) {
                // Checking against Int.MAX_VALUE minus the next size before adding keeps the
                // running total from overflowing into a negative array length.
                if (length > Int.MAX_VALUE - piece.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                length += piece.size
            }
            // With no pieces, or only empty ones, the result is an empty array.
            val res = ByteArray(length)
            var pos = 0
            // For pieces of sizes 2, 0 and 3, the result has 5 bytes, with the third piece
            // starting at offset 2.
            for (piece: ByteArray in pieces) {
                System.arraycopy(piece, 0, res, pos, piece.size)
                pos += piece.size
            }
            return res
        }

        /**
         * Compares byte arrays, avoiding timing attacks. The function always compare the two arrays
         * byte by byte. Return false if they differ.
         */
        fun constantTimeEquals(a: ByteArray?, b: ByteArray?): Boolean {
            // A null on either side counts as unequal, even when both are null.
            if (a == null || b == null) return false
            // Arrays of different lengths return early, so only the length, not the content, can
            // be told apart by timing.
            if (a!!.size != b!!.size) {
                return false
            }
            // Differences are ORed together and not returned on the first mismatch, so every byte
            // is visited whatever the content.
            var result = 0
            for (i in a!!.indices) {
                // For {1, 2} and {1, 3}, result becomes 0 or (2 xor 3) = 1, which is non-zero, so
                // false is returned.
                result = result or (a[i].toInt() xor b[i].toInt())
            }
            return result == 0
        }


        /**
         * Picks one of seven fixed strings from the Context's resources. The Context comes from
         * the composer, and if that lookup yields anything other than a Context, the cast throws
         * ClassCastException.
         */
        fun getContentDescription(composer: Composer, contentDescriptionId: Int): String {
            composer.e(-726638443)
            composer.O(AndroidCompositionLocals_androidKt.a_5)
            val resources: Resources =
                (composer.O(AndroidCompositionLocals_androidKt.b_4) as Context).resources
            // Ids outside 0..6 give an empty description.
            val description = when {
                // The cases are tried in order, so the first id for which StringKeys.areEqual
                // holds decides the string.
                StringKeys.areEqual(contentDescriptionId, 0) ->
                    resources.getString(2132018123) // navigation_menu
                StringKeys.areEqual(contentDescriptionId, 1) ->
                    resources.getString(2132017447) // close_drawer
                StringKeys.areEqual(contentDescriptionId, 2) ->
                    resources.getString(2132017448) // close_sheet
                StringKeys.areEqual(contentDescriptionId, 3) ->
                    resources.getString(2132017603) // default_error_message
                StringKeys.areEqual(contentDescriptionId, 4) ->
                    resources.getString(2132017679) // dropdown_menu
                StringKeys.areEqual(contentDescriptionId, 5) ->
                    resources.getString(2132018386) // range_start
                StringKeys.areEqual(contentDescriptionId, 6) ->
                    resources.getString(2132018385) // range_end
                else -> ""
            }
            // Every path reaches this call, so the group opened at the start is always closed
            // before returning.
            composer.K()
            return description
        }

        /**
         * Each call builds a fresh scope on Dispatchers.IO with its own SupervisorJob. Holders
         * made by separate calls share no job, and a failing child does not cancel its siblings.
         */
        fun createDataStore(name: String, corruptionHandler: CorruptionHandler?): DataStoreHolder {
            return DataStoreHolder(
                name,
                corruptionHandler,
                MigrationsProducer,
                CoroutineScope(Dispatchers.IO + SupervisorJob())
            )
        }
        /**
         * XORs byte by byte using each buffer's relative get and put, starting at the buffers'
         * current positions. The check runs before the loop, so invalid input reads and writes
         * nothing.
         */
        fun xorBuffers(
            out: ByteBuffer,
            x: ByteBuffer,
            y: ByteBuffer,
            xyLength: Int
        ) {
            // Each buffer needs at least xyLength bytes remaining; the loop moves the positions of
            // out, x and y forward by xyLength.
            if (xyLength < 0 || x.remaining() < xyLength || y.remaining() < xyLength || out.remaining
                    () < xyLength
            ) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor " +
                        "result in out-of-bond accesses.")
            }
            // With 12 at x's position and 10 at y's, out receives 12 xor 10 = 6. A length of 0
            // passes the check and moves no position.
            for (i in 0 until xyLength) {
                out.put(
                    (x.get().toInt().xor((y.get().toInt()))).toByte())
            }
        }

        /** Returns the xor of `x` and `y`. (x xor y).  */
        fun xorBytesWithOffsets(
            x: ByteArray,
            xOffset: Int,
            y: ByteArray,
            yOffset: Int,
            length: Int
        ): ByteArray {
            // The size minus length is compared so that adding the offset and length cannot
            // overflow.
            if (length < 0 || (x.size - length) < xOffset || (y.size - length) < yOffset) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor " +
                        "result in out-of-bond accesses.")
            }
            // The result always starts at index 0 and holds exactly length bytes, whatever the
            // offsets. For example, x = {1, 2, 3} with xOffset 1 and y = {7, 7} with yOffset 0 and
            // length 2 gives {5, 4}.
            val xy = ByteArray(length)
            for (i in 0 until length) {
                xy[i] = ((x[i + xOffset].toInt()).xor((y[i + yOffset].toInt()))).toByte()
            }
            return xy
        }

        /** Returns the xor of `x` and `y`. (x xor y).  */
        fun xorBytes(x: ByteArray, y: ByteArray): ByteArray {
            // Arrays of different lengths throw here, unlike the offset variant, which allows
            // arrays longer than the XORed range.
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            // Equal sizes are checked first, so the whole of both arrays is XORed.
            return xorBytesWithOffsets(x, 0, y, 0, x.size)
        }
    }

    /**
     * zzm()'s result is converted with toInt and returned as Any. The cast to B4_2 throws
     * ClassCastException for an object of any other type.
     */
    override fun getMeasurementValue(): Any = (C4_2.b.get() as B4_2).zzm().toInt()

    /**
     * Both arguments are ignored, and null is returned for every call.
     */
    override fun intercept(
        chain: HttpChain?,
        response: HttpResponse
    ): HttpRequest? = null
}
