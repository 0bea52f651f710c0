/*
 * Answers entry-set membership and removal by casting itself to EntrySet and delegating to that
 * set's backing map.
 */
package app.collection

// The entries are kept in the backing map of the EntrySet subclass
abstract class AbstractMapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    final override fun contains(element: E): Boolean =
        (this as EntrySet<K, V>).backing.containsEntry(element)
    
    final override fun remove(element: E): Boolean {
        val backing = (this as EntrySet<K, V>).backing
        backing.ensureMutable()
        val entryIndex = backing.findKey(element.key)
        // An entry whose key is present but maps to a different value is not removed, and false is
        // returned.
        if (entryIndex < 0 || backing.backingValues!![entryIndex] != element.value)
            return false
        backing.removeKeyAt(entryIndex)
        return true
    }
}
