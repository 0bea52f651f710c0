/*
 * LiveData helpers: observe ties an observer to this owner's lifecycle and drops null values, and
 * defaultValue sets an initial value and returns the same instance for chaining.
 */
package bazaar.tech.library.namaz.app.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

internal fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (t: T) -> Unit) {
    liveData.observe(this, Observer {
        it?.let { t -> action(t) }
    })
}

fun <T> MutableLiveData<T>.defaultValue(initialValue: T): MutableLiveData<T> {
    this.value = initialValue
    return this
}
