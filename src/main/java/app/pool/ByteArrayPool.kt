/*
 * Supplies fresh 4096-byte arrays as the objects this pool creates.
 */
package app.pool

class ByteArrayPool : ObjectPool<ByteArray>() {

    override fun create(): ByteArray = ByteArray(4096)

}
