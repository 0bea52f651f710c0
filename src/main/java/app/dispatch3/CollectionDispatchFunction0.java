/*
 * Runs one of two deferred jobs on a stored target and collection, chosen by the selector when
 * invoke() is called. Selector 0 passes a Class target and a HashSet to a static helper and
 * returns its result. Any other selector groups an ArrayList into chunks and stores them as a
 * LinkedHashMap in the target's attributes field, then returns Unit.
 */
package app.dispatch3;

import app.AttributeHolder;

import app.b6_2;

import bp.v_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class CollectionDispatchFunction0 implements Function0 {
    public final int selector;
    public final Object target;
    public final AbstractCollection items;

    public CollectionDispatchFunction0(Object obj, AbstractCollection abstractCollection, int i) {
        this.selector = i;
        this.target = obj;
        this.items = abstractCollection;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return b6_2.a((Class) this.target, (Set) (HashSet) this.items);
            default:
                {
                    // Pairs of consecutive items become key/value entries
                    Iterable chunks = v_2.M(2, (ArrayList) this.items);
                    // Sizes the map from the chunk count, using 10 when the count is unknown, so
                    // it need not grow while filling; 16 is the minimum.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(chunks, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map attributes = new LinkedHashMap<>(initialCapacity);
                    // Each chunk's first element becomes a key and its second the value, so items
                    // [a, 1, b, 2] give {a=1, b=2}; a repeated key overwrites its value but keeps
                    // its first position.
                    for (List pair : (Iterable<List>) chunks) {
                        attributes.put(pair.get(0), pair.get(1));
                    }
                    ((AttributeHolder) this.target).attributes = attributes;
                    return Unit.INSTANCE;
                }
        }
    }
}
