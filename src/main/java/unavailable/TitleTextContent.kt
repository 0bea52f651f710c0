/*
 * Acts as a two-argument callback whose behavior is fixed once by the kind given at construction.
 */
package unavailable

import kotlin.jvm.internal.Lambda

// Kind 0 restarts LabelText; any other kind invokes the wrapped composable lambda.
class TitleTextContent(private val changedBits: Int, private val kind: Int, private val payload: Any?) : Lambda(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            LabelText(payload as String, p1 as androidx.compose.runtime.Composer, (changedBits or 1).let { B1.m_2.n(it) })
            Unit
        }
        else -> {
            val comp = p1 as androidx.compose.runtime.Composer
            // Mask 11 keeps bits 0, 1 and 3, so p2 = 6 gives 2, and the content is skipped only
            // when comp.u() is also true.
            if ((p2 as Number).toInt() and 11 != 2 || !comp.u()) {
                (payload as B0.a_2).invoke(comp, changedBits shr 6 and 14)
            } else {
                comp.A()
            }
            Unit
        }
    }
}
