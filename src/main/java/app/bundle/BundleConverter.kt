/*
 * Copies a string-keyed map into an Android Bundle, testing each value's runtime type in a fixed
 * order and calling the first matching put method. The first matching branch wins, so a value that
 * fits several branches is stored by the earliest one. A value that fits no branch stops the
 * conversion with IllegalArgumentException.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import java.io.Serializable

object BundleConverter {

    // Checks run in this order, so a Short or ShortArray is stored as Serializable
    @JvmStatic
    fun toBundle(map: Map<String, Any?>): Bundle {
        val bundle = Bundle()
        map.forEach {
            // A null value matches no branch, so it reaches the else branch and throws with the
            // message starting "null".
            when (val value = it.value) {
                is IBinder -> {
                    bundle.putBinder(it.key, value)
                }
                is Bundle -> {
                    bundle.putBundle(it.key, value)
                }
                is Byte -> {
                    bundle.putByte(it.key, value)
                }
                is ByteArray -> {
                    bundle.putByteArray(it.key, value)
                }
                is Char  -> {
                    bundle.putChar(it.key, value)
                }
                is CharArray -> {
                    bundle.putCharArray(it.key, value)
                }
                is CharSequence -> {
                    bundle.putCharSequence(it.key, value)
                }
                is Float -> {
                    bundle.putFloat(it.key, value)
                }
                is FloatArray -> {
                    bundle.putFloatArray(it.key, value)
                }
                is Parcelable -> {
                    bundle.putParcelable(it.key, value)
                }
                is Serializable -> {
                    bundle.putSerializable(it.key, value)
                }
                is Short -> {
                    bundle.putShort(it.key, value)
                }
                is ShortArray -> {
                    bundle.putShortArray(it.key, value)
                }
                else -> throw IllegalArgumentException("$value is of a type that is not currently supported")
            }
        }
        return bundle
    }
}
