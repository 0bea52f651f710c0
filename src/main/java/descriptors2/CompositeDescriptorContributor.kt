/*
 * Implements DescriptorContributor by forwarding each call to a list of contributors in order. The
 * collect methods pass the caller's result collection to each contributor, so each one can append
 * to it. The name queries copy each contributor's list into a fresh one. Since the list getter
 * returns an empty list, result is never changed and each name query comes back as a new empty
 * list.
 */
package descriptors2

import Sp.g_2
import app.collection.b_2
import fq.f_2

class CompositeDescriptorContributor : DescriptorContributor {

    // No contributors are registered, so every call is a no-op
    private val contributors: List<DescriptorContributor>
        get() = emptyList()

    /**
     * Entries are appended into the caller's list rather than returned, so contributor order
     * decides the order of entries.
     */
    override fun collectFunctions(
        receiver: g_2,
        thisDescriptor: Tp.e_2,
        name: f_2,
        result: ArrayList<Any>
    ) {
        for (contributor in contributors) {
            contributor.collectFunctions(receiver, thisDescriptor, name, result)
        }
    }

    override fun collectConstructors(
        receiver: g_2,
        thisDescriptor: Gp.e_2,
        result: ArrayList<Any>
    ) {
        for (contributor in contributors) {
            contributor.collectConstructors(receiver, thisDescriptor, result)
        }
    }

    override fun collectProperties(
        receiver: g_2,
        thisDescriptor: Gp.e_2,
        name: f_2,
        result: ArrayList<Any>
    ) {
        for (contributor in contributors) {
            contributor.collectProperties(receiver, thisDescriptor, name, result)
        }
    }

    override fun collectSyntheticProperties(
        receiver: g_2,
        thisDescriptor: Gp.e_2,
        name: f_2,
        result: b_2
    ) {
        for (contributor in contributors) {
            contributor.collectSyntheticProperties(receiver, thisDescriptor, name, result)
        }
    }

    /**
     * A new list is built on each call, and addAll keeps duplicates coming from different
     * contributors.
     */
    override fun getFunctionNames(
        receiver: g_2,
        thisDescriptor: Tp.e_2
    ): ArrayList<Any> {
        val result = ArrayList<Any>()
        for (contributor in contributors) {
            result.addAll(contributor.getFunctionNames(receiver, thisDescriptor))
        }
        return result
    }

    /**
     * Merges lists the same way as getFunctionNames, but takes a Gp.e_2 descriptor.
     */
    override fun getVariableNames(
        receiver: g_2,
        thisDescriptor: Gp.e_2
    ): ArrayList<Any> {
        val result = ArrayList<Any>()
        for (contributor in contributors) {
            result.addAll(contributor.getVariableNames(receiver, thisDescriptor))
        }
        return result
    }

    override fun getClassifierNames(
        receiver: g_2,
        thisDescriptor: Gp.e_2
    ): ArrayList<Any> {
        val result = ArrayList<Any>()
        for (contributor in contributors) {
            result.addAll(contributor.getClassifierNames(receiver, thisDescriptor))
        }
        return result
    }
}
