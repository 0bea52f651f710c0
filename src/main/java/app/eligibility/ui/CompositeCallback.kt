/*
 * One-argument callback chosen by kind: kind 0 forwards input and payload to H1.E_2.a, kind 1
 * cancels the payload signal, and other kinds invoke payload.
 */
package app.eligibility.ui

import android.os.CancellationSignal

class CompositeCallback(
    private val payload: Any,
    private val kind: Int,
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any = when (kind) {
        0 -> { H1.E_2.a(input as l1.z_2, payload as H1.B_2); Unit }
        // A null input leaves the signal untouched; only an actual Throwable cancels it.
        1 -> { if ((input as Throwable?) != null) (payload as CancellationSignal).cancel(); Unit }
        else -> (payload as () -> L0.c_2).invoke()
    }
}
