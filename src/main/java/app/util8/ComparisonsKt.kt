/*
 * Collects unrelated static helpers: outlining rectangles on a canvas, index and range checks that
 * throw on bad input, a comparator that puts null first, base64 encoding and decoding through
 * lookup tables, runtime serializer selection, layout constraint arithmetic,
 * executor-to-dispatcher adaptation, a connectivity check, and a reader that walks a big-endian
 * table directory to find a metadata block. serializerFor and findCommonSerializer call each
 * other, so nested lists, sets and maps resolve one level at a time down to their element
 * serializers. The instance method provide shares no state with the companion helpers.
 */
package app.util8

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.ConnectivityManager
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.g_2
import app.core.ValueProvider
import app.coroutines.AppDispatcher
import app.coroutines.DispatcherExecutor
import app.coroutines.ExecutorDispatcherImpl
import base64.DecodeTable
import base64.EncodeTable
import builtins.BuiltinSerializers
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import fontmeta.MetadataTable
import impl.MapSerializer
import impl.SetSerializer
import impl.StringSerializer
import layoutmath.ConstraintsFactory
import model.ValuePair
import modules.SerialModule
import kotlinx.serialization.KSerializer
import style.Overflow
import support.AwaitFirst
import support.Constraints
import textlayout.PixelRounding
import typeinfo.TypeInfo
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.concurrent.Executor

@Suppress("UNCHECKED_CAST")
open class ComparisonsKt : ValueProvider {

    companion object {

        /**
         * A new stroke Paint is built for every rectangle. Any exception thrown while drawing is
         * caught and only its message is read, so the caller never sees a drawing failure.
         */
        @JvmStatic
        fun drawRects(canvas: Canvas, list: List<Rect>) {
            try {
                if (!list.isEmpty()) {
                    val it = list.iterator()
                    while (it.hasNext()) {
                        val rect = it.next()
                        val paint = Paint()
                        paint.style = Paint.Style.STROKE
                        paint.color = -65536 // Red color
                        paint.strokeWidth = 3.0f // Width of the rectangle border
                        canvas.drawRect(rect, paint)
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }

        /**
         * Valid indices are 0 until size. For a list of 3 elements, index 3 throws, and so does
         * any index on an empty list.
         */
        @JvmStatic
        fun checkIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.")
            }
        }

        /**
         * Order is checked before bounds, so (5, 2) on a 3-element list reports
         * IllegalArgumentException and not a bounds error. toIndex may equal size because it is an
         * exclusive end.
         */
        @JvmStatic
        fun checkSubListRange(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").")
            } else if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.")
            } else if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")")
            }
        }

        @JvmStatic
        fun copyPair(s: ValuePair.Builder): ValuePair {
            return ValuePair(s.first, s.second)
        }

        /**
         * Accepts 0 until size, the slots that hold an element.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: " + index + ", size: " + size)
            }
        }

        /**
         * Unlike checkElementIndex, index == size passes, because a position may sit just after
         * the last element. For size 4, index 4 passes here but fails checkElementIndex.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: " + index + ", size: " + size)
            }
        }

        /**
         * Bounds are checked before order, the reverse of checkSubListRange. (-1, -2, 3) throws
         * IndexOutOfBoundsException here, while checkSubListRange would report the order first.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size)
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex)
            }
        }

        /**
         * The identity check runs first, so two nulls compare as 0. After that, null sorts before
         * any non-null value.
         */
        @JvmStatic
        fun compareValues(comparable: Comparable<Any>?, comparable2: Comparable<Any>?): Int {
            if (comparable === comparable2) return 0
            if (comparable == null) return -1
            if (comparable2 == null) return 1
            return comparable.compareTo(comparable2)
        }

        @JvmStatic
        fun decodeBase64(str: String): ByteArray {
            // The string's UTF-8 bytes are decoded. Each byte is mapped through DecodeTable to a
            // 6-bit value, and negative entries mark bytes that are not data.
            val staging = str.encodeToByteArray()
            val bytesLength = staging.size
            val outLength: Int
            if (bytesLength == 0) {
                outLength = 0
            } else {
                if (bytesLength < 2) {
                    throw IllegalArgumentException("Input byte[] should at least have 2 bytes for base64 bytes")
                }
                var tail = 0
                if (staging[staging.size - 1] == '='.code.toByte()) {
                    tail++
                    if (staging[staging.size - 2] == '='.code.toByte()) {
                        tail++
                    }
                }
                // Unpadded input whose length is not a multiple of 4 counts its missing characters
                // as tail. "TWE" has length 3, so tail is 1 and outLength is 3*1-1 = 2, the same
                // result as padded "TWE=".
                if (tail == 0 && (bytesLength and 0x3) != 0) tail = 4 - (bytesLength and 0x3)
                outLength = 3 * ((bytesLength + 3) / 4) - tail
            }

            // The buffer is sized from the estimate and trimmed at the end if fewer bytes were
            // written.
            var buffer = ByteArray(outLength)
            val table = DecodeTable.values
            // shift is the bit position for the next 6-bit value in the 24-bit accum, going 18,
            // 12, 6, 0. Once it drops below zero, three bytes are complete.
            var shift = 18
            var accum = 0
            var index = 0
            var i = 0
            while (i < bytesLength) {
                // The fast path runs only at a quantum boundary with more than 4 bytes left.
                // sliceEnd rounds the remaining length down to a multiple of 4: at i=0 with length
                // 10, sliceEnd is 8.
                if (shift == 18 && i + 4 < bytesLength) {
                    // Process 4 bytes of Base64 data at a time
                    val sliceEnd = i + ((bytesLength - i) and 3.inv())
                    while (i < sliceEnd) {
                        val b0 = table[staging[i].toInt() and 0xff]
                        val b1 = table[staging[i + 1].toInt() and 0xff]
                        val b2 = table[staging[i + 2].toInt() and 0xff]
                        val b3 = table[staging[i + 3].toInt() and 0xff]
                        // Any negative table value makes the OR negative. The fast path then stops
                        // and the slow path below handles that quantum, including padding.
                        if ((b0 or b1 or b2 or b3) < 0) {
                            break
                        }
                        val bits = (b0 shl 18) or (b1 shl 12) or (b2 shl 6) or b3
                        buffer[index++] = (bits shr 16).toByte()
                        buffer[index++] = (bits shr 8).toByte()
                        buffer[index++] = bits.toByte()
                        i += 4
                    }
                    if (i >= bytesLength) {
                        break
                    }
                }
                // The slow path reads one character at a time, for the tail and for any quantum
                // the fast path refused.
                val c = table[staging[i].toInt() and 0xff]
                if (c < 0) {
                    // -2 is the padding marker. After two data characters (shift 6) it must be
                    // followed by a second '=' and both are consumed. After three (shift 0) a
                    // single '=' ends the input. After one (shift 12) the loop stops and the final
                    // check throws. At a quantum start (shift 18) padding is an error.
                    if (c == -2) {
                        // Padding character
                        if (shift == 6) {
                            if (i + 1 == bytesLength || staging[i + 1] != '='.code.toByte()) {
                                throw IllegalArgumentException("Input byte array has wrong 4-byte ending unit")
                            }
                            i += 2
                            break
                        }
                        i++
                        if (shift != 18) {
                            break
                        }
                        throw IllegalArgumentException("Input byte array has wrong 4-byte ending unit")
                    }
                    // Every other negative value is an illegal character, and its byte is reported
                    // in hex.
                    throw IllegalArgumentException("Illegal base64 character " + staging[i].toString(16))
                }
                i++
                accum = accum or (c shl shift)
                shift -= 6
                if (shift < 0) {
                    buffer[index++] = (accum shr 16).toByte()
                    buffer[index++] = (accum shr 8).toByte()
                    buffer[index++] = accum.toByte()
                    accum = 0
                    shift = 18
                }
            }
            // Flushes a partial quantum. Shift 0 means three characters (18 bits), giving two
            // bytes. Shift 6 means two characters (12 bits), giving one byte. Shift 12 means one
            // character, which is too few bits for a byte.
            when (shift) {
                0 -> {
                    buffer[index++] = (accum shr 16).toByte()
                    buffer[index++] = (accum shr 8).toByte()
                }
                6 -> {
                    buffer[index++] = (accum shr 16).toByte()
                }
                12 -> throw IllegalArgumentException("Last unit does not have enough valid bits")
            }
            // Bytes left after padding stopped the loop are rejected, for example "TQ==x".
            if (i < bytesLength) {
                throw IllegalArgumentException("Input byte array has incorrect ending byte at " + i)
            }

            if (index != outLength) {
                buffer = buffer.copyOf(index)
            }
            return buffer
        }

        @JvmStatic
        fun findCommonSerializer(collection: Collection<*>, module: SerialModule): KSerializer<*> {
            // Null elements do not vote on the element type. They only decide nullability below.
            val values = collection.filterNotNull()
            val kSerializers = values.map { value -> serializerFor(value, module) }
            val uniqueSerialNames = HashSet<Any?>()
            // HashSet.add returns false for a repeated name, so only the first serializer for each
            // serialName is kept.
            val uniqueSerializers = kSerializers.filter { ks -> uniqueSerialNames.add(ks.descriptor.serialName) }
            // Elements of two different serial names, such as a String and an Int, throw. A mixed
            // collection can't be encoded here.
            if (uniqueSerializers.size > 1) {
                throw IllegalStateException(
                    "Serializing collections of different element types is not yet supported. " +
                        "Selected serializers: " + uniqueSerializers.map { ks -> ks.descriptor.serialName }
                )
            }

            // Nullability of the serializer depends on the presence of `null`s in the collection
            val firstSerializer: KSerializer<*> = uniqueSerializers.singleOrNull() ?: StringSerializer
            // An empty or all-null collection falls back to StringSerializer. A serializer that is
            // already nullable is returned as is. Otherwise a single null element wraps it as
            // nullable, so listOf("a", null) gives a nullable string element serializer.
            if (firstSerializer.descriptor.isNullable) {
                return firstSerializer
            } else if (!collection.isEmpty()) {
                for (element in collection) {
                    if (element == null) {
                        return BuiltinSerializers.nullable(firstSerializer as KSerializer<Any>)
                    }
                }
            }

            return firstSerializer
        }

        /**
         * Printable ASCII from 0x20 to 0x7e is copied as is. Named control characters, backslash
         * and both quote kinds get two-character escapes. Every other value becomes a backslash
         * and three octal digits of its low 8 bits. A value of -1 gives \377, and 0x01 gives \001.
         */
        @JvmStatic
        fun escapeBytes(input: g_2): String {
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val b = input.a(i).toInt()
                when (b) {
                    // Java does not recognize \a or \v, apparently.
                    0x07 -> builder.append("\\a")
                    '\b'.code -> builder.append("\\b")
                    0x0c -> builder.append("\\f")
                    '\n'.code -> builder.append("\\n")
                    '\r'.code -> builder.append("\\r")
                    '\t'.code -> builder.append("\\t")
                    0x0b -> builder.append("\\v")
                    '\\'.code -> builder.append("\\\\")
                    '\''.code -> builder.append("\\'")
                    '"'.code -> builder.append("\\\"")
                    else -> {
                        if (b >= 0x20 && b <= 0x7e) {
                            builder.append(b.toChar())
                        } else {
                            builder.append('\\')
                            builder.append(('0'.code + ((b ushr 6) and 3)).toChar())
                            builder.append(('0'.code + ((b ushr 3) and 7)).toChar())
                            builder.append(('0'.code + (b and 7)).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun mergeSizeConstraints(constraints: Long, aspectRatio: Boolean, contentScale: Int, intrinsicSize: Float): Long {
            val minTargetWidth = Int.MAX_VALUE
            // A bounded max width is kept only when width is bounded and either aspectRatio is
            // true or contentScale matches 2 under Overflow.isEqual. Otherwise the width is
            // treated as unbounded.
            var maxWidth = if (!aspectRatio && !Overflow.isEqual(contentScale, 2) || !Constraints.hasBoundedWidth(constraints))
                Int.MAX_VALUE
            else
                Constraints.maxWidth(constraints)
            // When min and max width differ, the intrinsic size is rounded to pixels and clamped
            // into [minWidth, maxWidth]. With min 0, max 500 and an intrinsic size that rounds to
            // 120, the width limit becomes 120.
            if (Constraints.minWidth(constraints) != maxWidth) {
                maxWidth = PixelRounding.toIntPx(intrinsicSize).coerceIn(Constraints.minWidth(constraints), maxWidth)
            }

            val maxHeight = Constraints.maxHeight(constraints)
            // Math.min(0, 262142) is always 0, so the resulting min width is 0.
            val minWidth = Math.min(0, 262142)
            // A bounded width is capped at 262142. Unbounded stays Int.MAX_VALUE.
            val targetWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            // With an unbounded width, the height limit is derived from the min width, 0, instead
            // of the target width.
            val heightLimit = ConstraintsFactory.maxAllowedValue(if (targetWidth == Int.MAX_VALUE) minWidth else targetWidth)
            // An unbounded max height stays Int.MAX_VALUE. Otherwise it is capped by heightLimit.
            val targetHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else minTargetWidth

            return ConstraintsFactory.create(minWidth, targetWidth, Math.min(heightLimit, 0), targetHeight)
        }

        @JvmStatic
        fun toCoroutineDispatcher(executor: Executor): AppDispatcher {
            // If the executor already wraps a dispatcher, that dispatcher is returned instead of
            // wrapping again. This keeps a round trip from adding layers.
            val dispatcher = (executor as? DispatcherExecutor)?.dispatcher
            return dispatcher ?: ExecutorDispatcherImpl(executor)
        }

        @JvmStatic
        fun serializerFor(value: Any?, module: SerialModule): KSerializer<*> {
            // A null value gets a nullable string serializer, since it has no type to inspect.
            if (value == null) {
                return BuiltinSerializers.nullable(StringSerializer)
            } else if (value is List<*>) {
                // Lists and sets recurse through findCommonSerializer, so a list of lists resolves
                // its inner lists through this method again.
                val elementSerializer = findCommonSerializer(value, module)
                return BuiltinSerializers.list(elementSerializer as KSerializer<Any>)
            } else if (value is Array<*>) {
                val firstElement = value.firstOrNull()
                return if (firstElement != null) serializerFor(firstElement, module) else BuiltinSerializers.list(StringSerializer)
            } else if (value is Set<*>) {
                val elementSerializer = findCommonSerializer(value, module)
                return SetSerializer(elementSerializer as KSerializer<Any>)
            } else if (value is Map<*, *>) {
                // Keys and values are resolved separately, so a map with String keys and Int
                // values needs only each side to be uniform.
                val keySerializer = findCommonSerializer(value.keys, module) as KSerializer<Any>
                val valueSerializer = findCommonSerializer(value.values, module) as KSerializer<Any>
                return MapSerializer(keySerializer, valueSerializer)
            } else {
                // Look up a contextual serializer for the runtime class, else fall back to the class serializer
                val resolvedSerializer = module.contextual(value::class, emptyList())
                return resolvedSerializer ?: AwaitFirst.classSerializer(value::class)
            }
        }

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            // "connectivity" is the standard Context.CONNECTIVITY_SERVICE name. The application
            // context is used so the service lookup is not tied to the caller's context.
            val connectivityManager = context.applicationContext.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            // activeNetworkInfo is null when there is no active network, which yields false.
            return activeNetwork != null && activeNetwork.isConnected
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readTableMetadata(buffer: MappedByteBuffer): MetadataTable {
            // Works on a duplicate, so the caller's buffer position and byte order stay untouched.
            // All offsets are read as unsigned 32-bit values through the 0xffffffff mask.
            val input = buffer.duplicate()
            input.order(ByteOrder.BIG_ENDIAN)
            (input as Buffer).position(input.position() + 4)
            // After a 4-byte header comes an unsigned 16-bit table count. More than 100 tables is
            // rejected before the directory is walked.
            val numTables = input.short.toInt() and 0xffff
            if (numTables > 100) {
                throw IOException("Cannot read metadata.")
            }
            (input as Buffer).position(input.position() + 6)
            var metaOffset = -1L
            for (queryIndex in 0 until numTables) {
                // Each directory record is 16 bytes: tag, 4 skipped bytes, offset, and 4 more
                // skipped bytes.
                val tableTag = input.int
                (input as Buffer).position(input.position() + 4)
                val offset = input.int.toLong() and 0xffffffffL
                (input as Buffer).position(input.position() + 4)
                // 'meta' table tag
                if (1835365473 == tableTag) {
                    metaOffset = offset
                    break
                }
            }

            if (metaOffset != -1L) {
                (input as Buffer).position(input.position() + (metaOffset - input.position()).toInt())
                (input as Buffer).position(input.position() + 12)
                // After 12 skipped bytes comes the map count. Each map entry is 12 bytes: id, data
                // offset relative to metaOffset, and a third int that is read and ignored.
                val mapCount = input.int.toLong() and 0xffffffffL
                var i = 0
                while (i < mapCount) {
                    val id = input.int
                    val dataOffset = input.int.toLong() and 0xffffffffL
                    input.int
                    // 'Emji' or 'emji' data map
                    if (1164798569 == id || 1701669481 == id) {
                        (input as Buffer).position((dataOffset + metaOffset).toInt())
                        val mf5MetadataBlockEntry = MetadataTable()
                        // The block itself is little-endian, unlike the directory. The int at the
                        // block start is read without moving the position, and adding it gives the
                        // root position.
                        input.order(ByteOrder.LITTLE_ENDIAN)
                        val metadataLength = input.getInt(input.position())
                        val dataStartOffset = input.position() + metadataLength
                        mf5MetadataBlockEntry.buffer = input
                        mf5MetadataBlockEntry.position = dataStartOffset
                        // The root stores a signed distance back to its vtable. The vtable's first
                        // 16-bit value is taken as its size.
                        mf5MetadataBlockEntry.vtableStart = dataStartOffset - input.getInt(dataStartOffset)
                        mf5MetadataBlockEntry.vtableSize = mf5MetadataBlockEntry.buffer.getShort(mf5MetadataBlockEntry.vtableStart).toInt()
                        return mf5MetadataBlockEntry
                    }
                    i++
                }
            }
            // Reached when there is no meta table or when none of its maps carries either accepted
            // id.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun scaleModifier(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier {
            // When both factors are exactly 1.0 the modifier is returned unchanged, so no extra
            // layer is added.
            return if (scaleX != 1.0f || scaleY != 1.0f)
                androidx.compose.ui.graphics.a_2.b(modifier, scaleX, scaleY, 0.0f, 0.0f, null, false, 0x1fffc)
            else
                modifier
        }

        @JvmStatic
        fun serializerForTypeInfo(module: SerialModule, typeInfo: TypeInfo): KSerializer<*> {
            val kType = typeInfo.kotlinType
            var serializer: KSerializer<*>? = null
            // Only types with type arguments, such as List<String>, try the type-based lookup
            // first. Its result is returned without any nullable wrapping.
            if (kType != null && !kType.arguments.isEmpty()) {
                serializer = AwaitFirst.typeSerializerOrNull(module, kType)
            }

            if (serializer != null) return serializer
            else {
                val kClass = typeInfo.type

                // Next comes a contextual serializer for the class, then the class serializer.
                // Either one is wrapped as nullable when the declared type is marked nullable.
                serializer = module.contextual(kClass, emptyList())
                if (serializer != null) {
                    if (kType != null && kType.isMarkedNullable) {
                        return BuiltinSerializers.nullable(serializer as KSerializer<Any>)
                    } else {
                        return serializer
                    }
                } else {
                    val classSerializer: KSerializer<*> = AwaitFirst.classSerializer(kClass)
                    if (kType != null && kType.isMarkedNullable) {
                        return BuiltinSerializers.nullable(classSerializer as KSerializer<Any>)
                    } else {
                        return classSerializer
                    }
                }
            }
        }

        @JvmStatic
        fun encodeBase64(bytes: ByteArray): String {
            // The output is padded to whole 4-character groups. 5 input bytes give (5+2)/3*4 = 8
            // characters.
            val outLength = (bytes.size + 2) / 3 * 4
            var out = ByteArray(outLength)
            val alphabet = EncodeTable.alphabet
            // boundary is the length of the whole 3-byte groups. Since outerEnd is capped at
            // boundary, the outer loop makes a single pass.
            val boundary = bytes.size / 3 * 3
            var idx = 0
            var outerIdx = 0
            while (idx < boundary) {
                val outerEnd = Math.min(idx + boundary, boundary)
                var inPos = idx
                var outPos = outerIdx
                while (inPos < outerEnd) {
                    val firstByte = (bytes[inPos].toInt() and 0xff) shl 16
                    val secondByte = (bytes[inPos + 1].toInt() and 0xff) shl 8
                    val thirdByte = bytes[inPos + 2].toInt() and 0xff
                    val dataBits = firstByte or secondByte or thirdByte
                    out[outPos] = alphabet[(dataBits ushr 18) and 0x3f]
                    out[outPos + 1] = alphabet[(dataBits ushr 12) and 0x3f]
                    out[outPos + 2] = alphabet[(dataBits ushr 6) and 0x3f]
                    out[outPos + 3] = alphabet[dataBits and 0x3f]
                    inPos += 3
                    outPos += 4
                }
                outerIdx += (outerEnd - idx) / 3 * 4
                idx = outerEnd
            }
            // One leftover byte yields two characters plus "==". Two leftover bytes yield three
            // characters plus "=". Bytes 0x4D 0x61 give alphabet indices 19, 22 and 4, then '='.
            if (idx < bytes.size) {
                val firstByte = bytes[idx].toInt() and 0xff
                out[outerIdx] = alphabet[firstByte shr 2]
                if (idx + 1 == bytes.size) {
                    out[outerIdx + 1] = alphabet[(firstByte shl 4) and 0x3f]
                    out[outerIdx + 2] = '='.code.toByte()
                    out[outerIdx + 3] = '='.code.toByte()
                } else {
                    val secondByte = bytes[idx + 1].toInt() and 0xff
                    out[outerIdx + 1] = alphabet[((firstByte shl 4) and 0x3f) or (secondByte shr 4)]
                    out[outerIdx + 2] = alphabet[(secondByte shl 2) and 0x3f]
                    out[outerIdx + 3] = '='.code.toByte()
                }
                outerIdx += 4
            }
            if (outerIdx != outLength) out = out.copyOf(outerIdx)

            return String(out, Charsets.UTF_8)
        }
    }

    override fun provide(): Any {
        return (C4_2.b.get() as B4_2).q()
    }
}
