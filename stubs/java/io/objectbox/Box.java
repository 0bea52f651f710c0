package io.objectbox;

import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * ObjectBox stand-in: in-memory boxes; the native core is not served for Arm Linux. Keeps copies of
 * the stored objects by id; every read returns fresh copies, as reading from the database does.
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final Map<Long, T> objects = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    /** Stores the object; an id of 0 gets the next free id, which is written back to the object. */
    public long put(T entity) {
        long id;
        synchronized (this) {
            id = info.getIdGetter().getId(entity);
            if (id == 0) {
                id = ++lastId;
                try {
                    Field idField = info.getEntityClass().getDeclaredField(info.getIdProperty().name);
                    idField.setAccessible(true);
                    idField.set(entity, id);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            // Any non-zero id is kept and raises the sequence; ObjectBox rejects an id above its
            // internal sequence unless the id is assignable.
            lastId = Math.max(lastId, id);
            objects.put(id, copy(entity));
        }
        store.changed(info.getEntityClass());
        return id;
    }

    /** Removes the given objects (by their ids). */
    public void remove(Collection<T> entities) {
        synchronized (this) {
            for (T entity : entities) objects.remove(info.getIdGetter().getId(entity));
        }
        store.changed(info.getEntityClass());
    }

    public synchronized List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (T entity : objects.values()) all.add(copy(entity));
        return all;
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return query().apply(condition);
    }

    public BoxStore getStore() {
        return store;
    }

    public Class<T> getEntityClass() {
        return info.getEntityClass();
    }

    /**
     * The copy is shallow, so a mutable field value such as a list is shared by the stored and
     * returned objects, whereas ObjectBox builds every read anew from stored data.
     */
    private T copy(T entity) {
        try {
            T copy = info.getEntityClass().getDeclaredConstructor().newInstance();
            for (Field f : info.getEntityClass().getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                f.set(copy, f.get(entity));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
