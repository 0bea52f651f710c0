package app.ui2

import kotlin.jvm.internal.Lambda

// Função de um argumento que devolve sempre null; kind distingue as duas instâncias
class NoOpFunction(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * The argument is ignored.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> null
            else -> null
        }
    }

    /**
     * Two shared instances, both of arity 1 to match Function1.
     */
    companion object {
        val instanceZero: NoOpFunction = NoOpFunction(1, 0)
        val instanceOne: NoOpFunction = NoOpFunction(1, 1)
    }
}
