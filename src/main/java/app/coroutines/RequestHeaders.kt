/*
 * Implements several one-method interfaces with near-pass-through bodies, plus a companion of
 * unrelated static helpers. The helpers cover a Compose effect that registers a lifecycle
 * observer, Ktor header and query-parameter appends, a reflective main-looper probe and
 * debug-string formatting. The rest writes fixed-width big-endian numbers and length-prefixed byte
 * blocks into a ByteArrayOutputStream. None of the members share state.
 */
package app.coroutines

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import app.state5.StateUpdater
import com.google.android.gms.internal.measurement.O5_2
import com.google.android.gms.internal.measurement.R5_2
import com.google.android.gms.tasks.Task
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import kotlin.math.pow

class RequestHeaders : La.M_2<Any>, jc.a_2, Qa.i_2<Void, Boolean>, nl.l_2 {
    /**
     * Ignores the request and returns the given state unchanged.
     */
    override suspend fun a(state: ml.a_2, request: ll.a_2): Any = state

    override fun c(session: ll.a_2, state: ml.a_2): ml.a_2 = state

    /**
     * The bundle is ignored; this only writes a debug line, and only when that tag is loggable at
     * DEBUG.
     */
    override fun d(bundle: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    override fun then(result: Void?): Task<Boolean> = Qa.l_2.e(true)

    /**
     * The cast throws ClassCastException if O5_2.b holds anything other than an R5_2.
     */
    override fun zza(): Any = (O5_2.b.get() as R5_2).zza()

    companion object {
        @Suppress("DEPRECATION")
        @Composable
        @JvmStatic
        fun LifecycleEffect(
            keys: List<Any?>,
            onEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
        ) {
            // The observer is rebuilt only when keys changes; onEvent is not a remember key, so a
            // new onEvent with the same keys keeps the old handler.
            val handler = remember(keys) { StateUpdater(onEvent, keys) }
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // When lifecycle or handler changes, onDispose removes the old observer before the new
            // effect adds the current one, so only one is ever registered.
            DisposableEffect(lifecycle, handler) {
                lifecycle.addObserver(handler)
                onDispose { lifecycle.removeObserver(handler) }
            }
        }

        @JvmStatic
        fun create(
            target: Xm.W2_2,
            name: String,
            value: Int,
            otherName: String,
            otherValue: Int
        ): Xm.V2_2 = Xm.v0_2.b(
            target,
            name,
            value,
            otherName,
            otherValue
        )

        @JvmStatic
        fun accept(c: HttpRequestBuilder, acceptType: ContentType) {
            // append keeps any Accept value already present and adds another.
            c.headers.append("Accept", acceptType.toString())
        }

        @JvmStatic
        fun header(builder: HttpMessageBuilder, key: String, value: Any?) {
            // Null values are skipped; others are stored by their toString().
            if (value != null) {
                builder.headers.append(key, value.toString())
            }
        }

        @JvmStatic
        fun parameter(c: HttpRequestBuilder, key: String, value: String?) {
            if (value != null) {
                c.url.parameters.append(key, value.toString())
            }
        }

        @JvmStatic
        fun contains(collect: Gb.x_2, target: Any?): Boolean {
            // Loops while collect.a reports more elements, taking each element from
            // collect.next().
            val iterator = collect.a

            // The null case is split out so equals is never called on a null target; the first
            // match returns true, and exhausting the elements returns false.
            if (target == null) {
                while (iterator.hasNext()) {
                    if (collect.next() == null) {
                        return true
                    }
                }
            } else {
                while (iterator.hasNext()) {
                    if (target == collect.next()) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun hexAddress(obj: Any?): String =
            Integer.toHexString(System.identityHashCode(obj))

        @JvmStatic
        fun hasMainLooper(): Boolean {
            var result = false
            try {
                // Reflection lets this run where the Android Looper class is missing; only a
                // non-null result from getMainLooper counts, and unchecked exceptions still
                // propagate.
                if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null) {
                    result = true
                }
            } catch (e: ClassNotFoundException) {
                // No main looper available.
            } catch (e: NoSuchMethodException) {
                // No main looper available.
            } catch (e: IllegalAccessException) {
                // No main looper available.
            } catch (e: InvocationTargetException) {
                // No main looper available.
            }
            return result
        }

        @JvmStatic
        fun setViewTreeOwner(view: View, owner: app.callbacks2.A_2) {
            view.setTag(2131363361, owner)
        }

        @JvmStatic
        fun nullIfMinValue(depth: Int): Int? =
            if (depth == Int.MIN_VALUE) {
                null
            } else {
                depth
            }

        // A Pq.e_2 uses its own toString(); other readers show toString()@identity-hex, and if
        // that throws, the class name replaces toString().
        @JvmStatic
        fun toDebugString(
            streamReader: ep.d_2<*>,
        ): String = when (streamReader) {
            is Pq.e_2 -> streamReader.toString()
            else -> kotlin.runCatching { "$streamReader@${hexAddress(streamReader)}" }.getOrElse { streamReader.javaClass.name + '@' + hexAddress(streamReader) }
        }

        @JvmStatic
        fun <T : Enum<T>> enumSerializer(propertyName: String, entries: Array<T>): kr.E_2<T> =
            kr.E_2(propertyName, entries)

        @JvmStatic
        @Throws(IOException::class)
        fun writeNumber(output: ByteArrayOutputStream, valueToWrite: Long, numBytes: Int) {
            require(valueToWrite >= 0)
            // The bound is 256^numBytes, so 2 bytes accept values up to 65535.
            require(valueToWrite < 256.0.pow(numBytes)) {
                "Value $valueToWrite cannot be stored in $numBytes bytes"
            }
            // Writes the most significant byte first: 0x1234 in 2 bytes gives 0x12, then 0x34.
            for (i in numBytes downTo 1) {
                val mask = 0xFFL shl (8 * (i - 1))
                output.write(((valueToWrite and mask) shr (8 * (i - 1))).toInt())
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeLengthPrefixed(output: ByteArrayOutputStream, data: ByteArray, maxBytes: Int) {
            require(data.size <= maxBytes)

            // The length field is ceil(ceil(log2(maxBytes)) / 8) bytes; for maxBytes 1000, log2 is
            // about 9.97, which rounds up to 10 bits, so the field takes 2 bytes.
            val lengthBits = kotlin.math.ceil(kotlin.math.ceil(kotlin.math.log2(maxBytes.toDouble())) / 8).toInt()
            writeNumber(output, data.size.toLong(), lengthBits)
            output.write(data, 0, data.size)
        }

        // True unless the byte is a UTF-8 continuation byte.
        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean = b > -65
    }
}
