package lanrevan

import kotlin.coroutines.CoroutineContext

/**
 * Supplies a zero factor wherever an F0.g_2 is expected.
 */
internal object EmptyContext : F0.g_2 {

    /**
     * Shares the F0.g_2.a_2.a key, so in a context it replaces any element under that key.
     */
    override val key: CoroutineContext.Key<*>
        get() = F0.g_2.a_2.a

    // Always reports a factor of zero.
    override fun y(): Float = 0f
}
