package lifecycle.compose

import pp.a_2
import qp.m_2

// Default value of LocalLifecycleOwner: no owner provided.
object NoLifecycleOwner : m_2(0), a_2 {

    /**
     * Supplies the default for LocalLifecycleOwner, so an unprovided read is null.
     */
    override fun invoke(): Any? {
        return null
    }
}
