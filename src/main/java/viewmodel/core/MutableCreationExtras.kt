/*
 * Copies the given extras' entries into its own map at construction, so later writes leave the
 * source unchanged.
 */
package viewmodel.core

public class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {
    init {
        entries.putAll(initialExtras.entries)
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun <T> get(key: ExtrasKey<T>): T? {
        return entries[key] as T?
    }
}
