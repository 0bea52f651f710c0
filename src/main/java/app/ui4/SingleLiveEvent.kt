/*
 * Wraps every observer registered through e in a SingleLiveEventObserver built around this
 * instance. It sets the shared valueSet flag to true before each value is passed to super.j.
 */
package app.ui4

import androidx.lifecycle.A_2
import androidx.lifecycle.H_2
import androidx.lifecycle.I_2
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : H_2<T?>() {
    val valueSet = AtomicBoolean()

    override fun e(owner: A_2, observer: I_2<in T?>) {
        val wrapper: I_2<T?> = SingleLiveEventObserver(this, observer)
        super.e(owner, wrapper)
    }

    override fun j(value: T?) {
        this.valueSet.set(true)
        super.j(value)
    }
}
