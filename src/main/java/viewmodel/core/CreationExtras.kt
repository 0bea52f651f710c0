/*
 * A typed key-value bag handed to view-model factories. Its internal constructor keeps subclasses
 * inside this module, and Empty returns null for every key.
 */
package viewmodel.core

public abstract class CreationExtras internal constructor() {

    public abstract operator fun <T> get(key: ExtrasKey<T>): T?
    internal val entries = LinkedHashMap<ExtrasKey<*>, Any?>()

    public interface ExtrasKey<T>

    public object Empty : CreationExtras() {
        override fun <T> get(key: ExtrasKey<T>): T? = null
    }
}
