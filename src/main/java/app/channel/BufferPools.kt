/*
 * Holds five separate CodecUtils instances, each built with the argument 10, as shared singletons.
 */
package app.channel

import app.util10.CodecUtils

object BufferPools {

    val primaryPool = CodecUtils(10)
    val secondaryPool = CodecUtils(10)
    val tertiaryPool = CodecUtils(10)
    val quaternaryPool = CodecUtils(10)
    val quinaryPool = CodecUtils(10)
}
