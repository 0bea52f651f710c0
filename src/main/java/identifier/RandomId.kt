/*
 * The constructor is private, so generate() is the only way to create one, always from a fresh
 * UUID.
 */
package identifier

import java.util.UUID

/**
 * A random (version 4) UUID; toString gives its usual 36-character form.
 */
class RandomId private constructor(private val uuid: UUID) {
    override fun toString(): String = uuid.toString()

    companion object {
        fun generate(): RandomId = RandomId(UUID.randomUUID())
    }
}
