/*
 * Delivers each value set through setValue to at most one observer callback. setValue raises a
 * pending flag, and every wrapped observer atomically clears it before forwarding, so when several
 * observers exist only the first to run receives the value. A value held when a new observer
 * subscribes is not replayed.
 */
package bazaar.tech.library.businesscards.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T>(value: T? = null) : MutableLiveData<T>(value) {

    private val pending = AtomicBoolean()

    override fun observe(owner: LifecycleOwner, observer:  Observer<in T>) {

        super.observe(owner) { data ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(data)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
