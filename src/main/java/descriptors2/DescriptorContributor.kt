/*
 * Declares the hooks a contributor offers. The collect methods append entries for a receiver and
 * descriptor into a result supplied by the caller. The name queries return lists of names. The
 * companion holds one shared CompositeDescriptorContributor.
 */
package descriptors2

import Sp.g_2
import app.collection.b_2
import fq.f_2

interface DescriptorContributor {

    fun collectFunctions(
        receiver: g_2,
        thisDescriptor: Tp.e_2,
        name: f_2,
        result: ArrayList<Any>
    )

    fun collectConstructors(
        receiver: g_2,
        thisDescriptor: Gp.e_2,
        result: ArrayList<Any>
    )

    fun collectProperties(
        receiver: g_2,
        thisDescriptor: Gp.e_2,
        name: f_2,
        result: ArrayList<Any>
    )

    fun collectSyntheticProperties(
        receiver: g_2,
        thisDescriptor: Gp.e_2,
        name: f_2,
        result: b_2
    )

    fun getFunctionNames(
        receiver: g_2,
        thisDescriptor: Tp.e_2
    ): ArrayList<Any>

    fun getVariableNames(
        receiver: g_2,
        thisDescriptor: Gp.e_2
    ): ArrayList<Any>

    fun getClassifierNames(
        receiver: g_2,
        thisDescriptor: Gp.e_2
    ): ArrayList<Any>

    companion object {
        // Created once when the companion initialises, and every caller shares this instance.
        val instance = CompositeDescriptorContributor()
    }
}
