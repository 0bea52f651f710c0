/*
 * Returns a value chosen by kind: kind 0 runs source as AppComponents and yields Unit, and any
 * other kind yields a certificate list.
 */
package app.eligibility.ui

import java.security.cert.X509Certificate

class CertificateListProvider(
    private val source: Any,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> { (source as AppComponents).invoke(); Unit }
        else -> (source as tr.f_2).e!!.a().map { certificate -> certificate as X509Certificate }
    }
}
