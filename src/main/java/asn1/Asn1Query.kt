/*
 * Wraps a g_2 value; children casts it to k and wraps each result.
 */
package asn1

import O7.g_2
import O7.k

data class ASN1Query(val obj: g_2) {
    fun children(): ArrayList<ASN1Query> = (obj as k).c().mapTo(ArrayList()) { ASN1Query(it) }
}
