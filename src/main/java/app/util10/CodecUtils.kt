package app.util10

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.asn1decode.DecodeOptions
import app.asn1decode.DerDecoder
import app.asn1oid.AlgorithmOidQuery
import app.assertions.Assertions
import app.bundles.BundlesContinuation
import app.challenge.ChallengeWebViewClient
import app.core.ValueProvider
import app.branerio.BindingBase
import app.branerio.FilingStatus
import app.branerio.SpanRanges
import app.foundation.BrandsByCategoryContinuation
import app.foundation.BrandsContinuation2
import app.foundation.FetchCategoriesContinuation
import app.paths.BaseSegmentPath
import app.paths.SegmentPath
import app.shared.Conversions
import asn1.Asn1Query
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.K4_2
import com.google.android.gms.internal.measurement.N4_2
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

class MeasurementConfigProvider(val variant: Int) : ValueProvider {

    override fun get(): Any {
        // Variant 2 reads from the C4_2 holder, and any other value reads from the K4_2 holder.
        return when (variant) {
            2 -> (C4_2.b.get() as B4_2).zza()
            else -> (K4_2.b.get() as N4_2).zzc()
        }
    }
}

/**
 * Packs [start] into the high 32 bits and [end] into the low 32 bits.
 */
fun packRange(start: Int, end: Int): Long {
    require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
    require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
    // Masking end keeps sign extension out of the high half. For example, start 3 and end 7 give
    // 0x0000000300000007.
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

fun clamp(value: Int, min: Int, max: Int): Int {
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

fun coerceRange(length: Int, range: Long): Long {
    val start = (range shr 32).toInt()
    // Length must be non-negative, or coerceIn throws. For example, length 5 and range (3, 9) give
    // (3, 5).
    val coercedStart = start.coerceIn(0, length)
    val end = (0xffffffffL and range).toInt()
    val coercedEnd = end.coerceIn(0, length)
    // A range that is already in bounds is returned as the same value, without repacking.
    if (coercedStart == start && coercedEnd == end) {
        return range
    }
    return packRange(coercedStart, coercedEnd)
}

/**
 * Segments are separated by \u0001\u0001; \u0001\u0010 stands for NUL and \u0001\u0011 for \u0001.
 */
fun decodeResourcePath(encoded: String): SegmentPath {
    val length = encoded.length
    Assertions.hardAssert(length >= 2, "Invalid path \"%s\"", encoded)
    val segments: List<String>
    // Length 2 is valid only as the lone terminator pair, which decodes to the empty path.
    if (length == 2) {
        Assertions.hardAssert(
            encoded[0] == '\u0001' && encoded[1] == '\u0001',
            "Non-empty path \"%s\" had length 2",
            encoded
        )
        segments = emptyList()
    } else {
        // A separator can never sit on the last character, so encoded[next] below always stays in
        // bounds.
        val lastSeparator = encoded.length - 2
        val result = ArrayList<String>()
        val builder = StringBuilder()
        var start = 0
        while (start < length) {
            val separator = encoded.indexOf('\u0001', start)
            // Every chunk must be followed by an escape pair, so trailing text after the last pair
            // makes this throw.
            if (separator < 0 || separator > lastSeparator) {
                throw IllegalArgumentException("Invalid encoded resource path: \"$encoded\"")
            }
            val next = separator + 1
            when (encoded[next]) {
                '\u0001' -> {
                    var segment = encoded.substring(start, separator)
                    if (builder.length != 0) {
                        builder.append(segment)
                        segment = builder.toString()
                        builder.setLength(0)
                    }
                    result.add(segment)
                }
                '\u0010' -> {
                    builder.append(encoded.substring(start, separator))
                    builder.append('\u0000')
                }
                '\u0011' -> builder.append(encoded.substring(start, next))
                else -> throw IllegalArgumentException("Invalid encoded resource path: \"$encoded\"")
            }
            // Skips the two-character pair that was just handled.
            start = separator + 2
        }
        segments = result
    }
    return if (segments.isEmpty()) SegmentPath.EMPTY else SegmentPath(segments)
}

fun encodeResourcePath(path: BaseSegmentPath): String {
    val builder = StringBuilder()
    val size = path.segments.size
    for (i in 0 until size) {
        // Pairs are written only once the builder holds text, so they fall between segments. The
        // final append ends the last segment, and an empty path encodes as just the pair.
        if (builder.length > 0) {
            builder.append('\u0001')
            builder.append('\u0001')
        }
        val segment = path.segmentAt(i)
        for (ch in segment) {
            when (ch) {
                '\u0000' -> {
                    builder.append('\u0001')
                    builder.append('\u0010')
                }
                '\u0001' -> {
                    builder.append('\u0001')
                    builder.append('\u0011')
                }
                else -> builder.append(ch)
            }
        }
    }
    return builder.append('\u0001').append('\u0001').toString()
}

fun CharsetEncoder.encodeRange(input: String, start: Int, end: Int): ByteArray {
    // Only the encoder's charset is used, and a request for the whole string skips the substring
    // copy.
    if (start == 0 && end == input.length) {
        return input.toByteArray(this.charset())
    } else {
        return input.substring(start, end).toByteArray(this.charset())
    }
}

fun parsePublicKey(bytes: ByteArray): PublicKey {
    val element = DerDecoder.decode(Conversions.wrapBytes(bytes), DecodeOptions.DEFAULT)
    val query = AlgorithmOidQuery.INSTANCE
    // The cast assumes the query returns the algorithm OID as a String.
    val oid = query.invoke(Asn1Query(element)) as String
    val type: String? = when (oid) {
        "1.2.840.113549.1.1.1" -> "RSA"
        "1.2.840.113549.1.3.1" -> "DH"
        "1.2.840.10040.4.1" -> "DSA"
        "1.2.840.10045.2.1" -> "EC"
        else -> null
    }
    requireNotNull(type) { "Unsupported key type $oid" }
    // KeyFactory receives the original bytes, so they must form a complete X.509
    // SubjectPublicKeyInfo. An unlisted OID has already failed above with
    // IllegalArgumentException.
    return KeyFactory.getInstance(type).generatePublic(X509EncodedKeySpec(bytes))
}

fun Charset.charsetName(): String = this.name()

fun FilingStatus.hasLinkAnnotation(): Boolean {
    val end = text.length
    // When there are no spans, there is no link, so the result is false.
    val spans = spans ?: return false
    return spans.any {
        it.annotation is BindingBase && SpanRanges.intersects(0, end, it.start, it.end)
    }
}

@Composable
fun Modifier.rememberModifier(
    fetchContinuation: FetchCategoriesContinuation,
    brandsContinuation: BrandsByCategoryContinuation,
    flag: Boolean,
    bundlesContinuation: BundlesContinuation,
    webViewClient: ChallengeWebViewClient,
    enabled: Boolean
): Modifier {
    return if (enabled) {
        // Only the five inputs act as keys, and enabled just picks the branch. Turning enabled off
        // drops this remember call, so turning it back on builds a new element.
        val modifier = remember(fetchContinuation, brandsContinuation, flag, bundlesContinuation, webViewClient) {
            BrandsContinuation2(fetchContinuation, brandsContinuation, flag, bundlesContinuation, webViewClient)
        }
        then(modifier)
    } else {
        this
    }
}
