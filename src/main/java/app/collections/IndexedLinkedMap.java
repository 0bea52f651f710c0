/*
 * Keeps a HashMap from each key to its list node beside the inherited linked list, so a key lookup
 * is one hash probe instead of a walk from head. put appends to the list and records the node in
 * the index. remove first unlinks through the parent, which notifies live iterators, and then
 * drops the index entry.
 */
package app.collections;

import java.util.HashMap;

public final class IndexedLinkedMap<K, V> extends IterableLinkedMap<K, V> {
    public final HashMap<K, IterableLinkedMap.Node<K, V>> index = new HashMap<>();

    @Override
    public final IterableLinkedMap.Node<K, V> findNode(K key) {
        return this.index.get(key);
    }

    @Override
    public final V put(K key, V value) {
        IterableLinkedMap.Node<K, V> findNode = findNode(key);
        // A key already present keeps its first value, which is returned unchanged, and nothing is
        // added to the list or index.
        if (findNode != null) {
            return findNode.getValue();
        }
        HashMap<K, IterableLinkedMap.Node<K, V>> hashMap = this.index;
        IterableLinkedMap.Node<K, V> node = new IterableLinkedMap.Node<>(key, value);
        this.size++;
        IterableLinkedMap.Node<K, V> node2 = this.tail;
        if (node2 != null) {
            node2.next = node;
            node.prev = node2;
            this.tail = node;
        } else {
            this.head = node;
            this.tail = node;
        }
        hashMap.put(key, node);
        return null;
    }

    @Override
    public final V remove(K key) {
        V remove = super.remove(key);
        this.index.remove(key);
        return remove;
    }
}
