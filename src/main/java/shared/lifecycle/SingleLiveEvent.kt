/*
 * LiveData that marks each newly set value as pending and wraps every observer in a
 * SingleEventObserver that is given this event, so the wrapper can consult the pending flag.
 */
package shared.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T : Any?> : MutableLiveData<T>() {

    /** Flags that a new value has been set. */
    val pending = AtomicBoolean()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, SingleEventObserver(this, observer))
    }

    /**
     * The flag is set before super.setValue, so observers notified during that call already see it
     * as true.
     */
    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
