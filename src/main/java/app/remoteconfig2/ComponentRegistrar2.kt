/*
 * Stores one untyped value and casts it to whatever each role needs: an r_2 container when
 * visiting descriptors through m_2, a String message when acting as a Gson ObjectConstructor, and
 * an Android Context when build assembles an N9.k component. The caller must construct it with a
 * value whose type matches the role it will use, or the cast in that role throws. Visits for N_2,
 * l_2, O_2 and v_2 produce function callables through i, M_2 produces a property callable, and
 * every other visit returns null.
 */
package app.remoteconfig2

import Ap.E_2
import Ap.I_2
import Ap.T_2
import Ap.r_2
import Ap.w_2
import Ap.y_2
import Ap.z_2
import Gp.m_2
import Gp.v_2
import Jp.H_2
import Jp.J_2
import Jp.M_2
import Jp.N_2
import Jp.O_2
import Jp.Y_2
import Jp.f_2
import Jp.k
import Jp.l_2
import N9.o_2
import N9.x_2
import S9.g_2
import T9.p_2
import T9.s_2
import U9.q_2
import android.content.Context
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import java.util.concurrent.Executor

/**
 * Holds a single value and serves several unrelated roles depending on what that value is.
 */
open class ComponentRegistrar2(
    @JvmField var firebaseRemoteConfigValue: Any?
) : m_2<Any?, Unit>, ObjectConstructor<Any?> {

    constructor(container: r_2) : this(container as Any?)

    constructor() : this(null)

    override fun a(descriptor: N_2, data: Unit): Any? = i(descriptor, data)

    override fun b(descriptor: J_2, data: Unit): Any? = null

    override fun c(descriptor: f_2, data: Unit): Any? = null

    override fun d(descriptor: k, data: Unit): Any? = null

    override fun e(descriptor: H_2, data: Unit): Any? = null

    /**
     * Picks the property implementation by mutability and by the number of receivers.
     */
    override fun f(descriptor: M_2, data: Unit): Any? {
        // The count can only be 0, 1 or 2; for example, t set and u null gives 1.
        val receiverCount = (if (descriptor.t != null) 1 else 0) + (if (descriptor.u != null) 1 else 0)
        val mutable = descriptor.f
        val container = firebaseRemoteConfigValue as r_2
        // Mutable properties map 0, 1 and 2 receivers to w_2, y_2 and z_2; the read-only branch
        // uses E_2, Ap.H_2 and I_2 in the same order.
        if (mutable) {
            when (receiverCount) {
                0 -> return w_2<Any?>(container, descriptor)
                1 -> return y_2<Any?, Any?>(container, descriptor)
                2 -> return z_2<Any?, Any?, Any?>(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return E_2<Any?>(container, descriptor)
                1 -> return Ap.H_2<Any?, Any?>(container, descriptor)
                2 -> return I_2<Any?, Any?, Any?>(container, descriptor)
            }
        }
        throw T_2("Unsupported property: $descriptor")
    }

    override fun g(descriptor: Jp.d_2, data: Unit): Any? = null

    override fun h(descriptor: Jp.C_2, data: Unit): Any? = null

    /**
     * Creates the callable for a function descriptor.
     */
    override fun i(descriptor: v_2, data: Unit): Any? {
        // The held value must be an r_2; a null or any other value makes this cast throw.
        return Ap.v_2(firebaseRemoteConfigValue as r_2, descriptor)
    }

    override fun j(descriptor: Jp.E_2, data: Unit): Any? = null

    override fun k(descriptor: l_2, data: Unit): Any? = i(descriptor, data)

    override fun l(descriptor: Y_2, data: Unit): Any? = null

    /**
     * Always fails, using the held value as the message.
     */
    override fun construct(): Any? {
        // The held value must be a String or null, or the cast throws before the JsonIOException
        // is created.
        throw JsonIOException(firebaseRemoteConfigValue as String?)
    }

    override fun n(descriptor: O_2, data: Unit): Any? = i(descriptor, data)

    /**
     * Wires the component's providers from the held context.
     */
    open fun build(): N9.k {
        // A null value, for example from the no-argument constructor, ends in
        // IllegalStateException.
        val context = firebaseRemoteConfigValue as Context?
        if (context == null) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        val component = N9.k()
        component.a = P9.a_2.a(o_2.a_2.a)
        // Every later provider is derived from this context factory, so b has to be set before c,
        // d and e are built.
        val contextFactory = P9.c_2(context)
        component.b = contextFactory
        component.c = P9.a_2.a(O9.l_2(contextFactory, O9.j_2(contextFactory)))
        component.d = U9.z_2(component.b)
        component.e = P9.a_2.a(U9.f_2(component.b))
        // Combines d and e into one provider that is handed to all three inputs of g, several
        // times each.
        val sharedProvider = P9.a_2.a(q_2(component.d, component.e))
        component.f = sharedProvider
        val settings = S9.f_2()
        val coordinator = g_2(component.b, sharedProvider, settings)
        val executorProvider: Zo.a_2<Executor> = component.a
        val contextProvider = component.c
        // Reads a, b and c, so it has to come after they are set.
        component.g = P9.a_2.a(
            x_2(
                S9.d_2(executorProvider, contextProvider, coordinator, sharedProvider, sharedProvider),
                p_2(component.b, contextProvider, sharedProvider, coordinator, executorProvider, sharedProvider, sharedProvider),
                s_2(executorProvider, sharedProvider, coordinator, sharedProvider)
            )
        )
        return component
    }
}
