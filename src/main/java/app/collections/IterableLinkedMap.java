/*
 * Keeps key/value entries in a doubly linked list in insertion order, with head, tail and size
 * kept current by put and remove. Lookup walks the list from head and compares keys with equals.
 * iterator() hands out AscendingIterator objects bounded by the head and tail at creation time and
 * records them in a weak set. remove tells every recorded listener about a node before unlinking
 * it, so open iterators step past the removed node. Entries are immutable Node objects shared with
 * callers.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * Iterators are weak keys, so one the caller drops can be collected and leave the set; only
     * the keys matter, and iterator() stores Boolean.FALSE as the value.
     */
    public final WeakHashMap<Listener<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;

    public static final class AscendingIterator<K, V> extends DirectionalIterator<K, V> {
        @Override
        public final Node<K, V> stepBack(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node<K, V> stepForward(Node<K, V> node) {
            return node.next;
        }

        public AscendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }
    }

    public static final class DescendingIterator<K, V> extends DirectionalIterator<K, V> {
        @Override
        public final Node<K, V> stepBack(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> stepForward(Node<K, V> node) {
            return node.prev;
        }

        public DescendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }
    }

    /**
     * Iterates from cursor to end inclusive: end is the last node to return, and a null cursor
     * means the iteration is exhausted.
     */
    public static abstract class DirectionalIterator<K, V> extends Listener<K, V> implements Iterator {
        public Node<K, V> end;
        public Node<K, V> cursor;

        public abstract Node<K, V> stepBack(Node<K, V> node);

        public abstract Node<K, V> stepForward(Node<K, V> node);

        public DirectionalIterator(Node<K, V> node, Node<K, V> node2) {
            this.cursor = node;
            this.end = node2;
        }

        /**
         * Runs before the node is unlinked, so stepBack and stepForward can still follow its
         * links. Example, ascending over A,B,C with cursor B and end C: removing C moves end back
         * to B, so next returns B and then stops; removing B instead moves cursor forward to C.
         */
        @Override
        public final void nodeRemoved(Node<K, V> node) {
            Node<K, V> node2 = this.end;
            if (node2 == node && node == this.cursor) {
                this.cursor = null;
                this.end = null;
            }
            if (this.end == node) {
                this.end = stepBack(this.end);
            }
            Node<K, V> node3 = this.cursor;
            if (node3 == node) {
                this.cursor = (node3 == this.end || this.end == null) ? null : stepForward(node3);
            }
        }

        @Override
        public final boolean hasNext() {
            return this.cursor != null;
        }

        /**
         * Returns the current cursor and advances it; once the returned node is end, or end was
         * cleared, cursor becomes null and hasNext reports false.
         */
        @Override
        public final Object next() {
            Node<K, V> node = this.cursor;
            Node<K, V> node2 = this.end;
            this.cursor = (node == node2 || node2 == null) ? null : stepForward(node);
            return node;
        }
    }

    /**
     * Immutable entry: key and value are final and setValue throws. equals compares key and value,
     * and hashCode is the key hash XOR the value hash.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;
        public Node<K, V> next;
        public Node<K, V> prev;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        public final K getKey() {
            return this.key;
        }

        public final V getValue() {
            return this.value;
        }

        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    /**
     * Callback that receives each node remove is about to unlink; remove calls it on every
     * iterator recorded in the iterators set.
     */
    public static abstract class Listener<K, V> {
        public abstract void nodeRemoved(Node<K, V> node);
    }

    /**
     * Reads head lazily and stays before the first node while started is true. When its current
     * node is removed, it falls back to the previous node, or to the before-start state if that
     * node was the head, so the following next returns the node after the removed one.
     */
    public final class ForwardIterator extends Listener<K, V> implements Iterator {
        public Node<K, V> cursor;
        public boolean started = true;

        public ForwardIterator() {
        }

        @Override
        public final void nodeRemoved(Node<K, V> node) {
            if (node != this.cursor) {
                return;
            }
            Node<K, V> node2 = node.prev;
            this.cursor = node2;
            this.started = node2 == null;
        }

        @Override
        public final boolean hasNext() {
            if (this.started) {
                return IterableLinkedMap.this.head != null;
            }
            Node<K, V> node = this.cursor;
            return (node == null || node.next == null) ? false : true;
        }

        @Override
        public final Object next() {
            if (this.started) {
                this.started = false;
                this.cursor = IterableLinkedMap.this.head;
            } else {
                Node<K, V> node = this.cursor;
                this.cursor = node != null ? node.next : null;
            }
            return this.cursor;
        }
    }

    /**
     * Linear scan from head using each stored key's equals; returns null when no node matches or
     * the list is empty.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> node = this.head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /**
     * An existing key keeps its first value: put returns that value and changes nothing. A new key
     * is appended at the tail and put returns null.
     */
    public V put(K key, V value) {
        Node<K, V> findNode = findNode(key);
        if (findNode != null) {
            return findNode.value;
        }
        Node<K, V> node = new Node<>(key, value);
        this.size++;
        Node<K, V> node2 = this.tail;
        if (node2 != null) {
            node2.next = node;
            node.prev = node2;
            this.tail = node;
        } else {
            this.head = node;
            this.tail = node;
        }
        return null;
    }

    /**
     * Compares entries pairwise in list order, so two maps holding the same entries in different
     * orders are unequal; the size check rejects different lengths early.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableLinkedMap)) {
            return false;
        }
        IterableLinkedMap iterableLinkedMap = (IterableLinkedMap) obj;
        if (this.size != iterableLinkedMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = iterableLinkedMap.iterator();
        DirectionalIterator directionalIterator;
        DirectionalIterator directionalIterator2;
        while (true) {
            directionalIterator = (DirectionalIterator) it;
            boolean hasNext = directionalIterator.hasNext();
            directionalIterator2 = (DirectionalIterator) it2;
            if (!hasNext || !directionalIterator2.hasNext()) {
                break;
            }
            Object next = directionalIterator.next();
            Object next2 = directionalIterator2.next();
            if (next == null && next2 != null) {
                return false;
            }
            if (next != null && !next.equals(next2)) {
                return false;
            }
        }
        return (directionalIterator.hasNext() || directionalIterator2.hasNext()) ? false : true;
    }

    /**
     * Listeners are told before the links are cut, so they can still read the node's prev and
     * next. The removed node's own links are then cleared. Returns the removed value, or null when
     * the key is absent.
     */
    public V remove(K key) {
        Node<K, V> findNode = findNode(key);
        if (findNode == null) {
            return null;
        }
        this.size--;
        if (!this.iterators.isEmpty()) {
            Iterator<Listener<K, V>> it = this.iterators.keySet().iterator();
            while (it.hasNext()) {
                it.next().nodeRemoved(findNode);
            }
        }
        Node<K, V> node = findNode.prev;
        if (node != null) {
            node.next = findNode.next;
        } else {
            this.head = findNode.next;
        }
        Node<K, V> node2 = findNode.next;
        if (node2 != null) {
            node2.prev = node;
        } else {
            this.tail = node;
        }
        findNode.next = null;
        findNode.prev = null;
        return findNode.value;
    }

    /**
     * Sums the entry hashes with int overflow wrapping, so the order of entries does not change
     * the result. Example: entries hashing to 5 and 9 give 14.
     */
    @Override
    public final int hashCode() {
        int iHashCode = 0;
        for (Iterator<Map.Entry<K, V>> it = iterator(); ((DirectionalIterator) it).hasNext(); ) {
            iHashCode += it.next().hashCode();
        }
        return iHashCode;
    }

    /**
     * Bounds the iterator by the current head and tail, so nodes appended later are not visited,
     * and registers it so removals adjust it.
     */
    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<>(this.head, this.tail);
        this.iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    /**
     * Produces text such as [a=1, b=2], with a comma and space between entries.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (((DirectionalIterator) it).hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (((DirectionalIterator) it).hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
