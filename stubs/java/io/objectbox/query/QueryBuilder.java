package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * ObjectBox stand-in: in-memory boxes; the native core is not served for Arm Linux. Conditions test
 * each stored object's field named by the property, converted to its database value when the
 * property has a converter. Conditions are ANDed; or() joins the previous and the next one.
 */
public class QueryBuilder<T> {
    public enum StringOrder { CASE_INSENSITIVE, CASE_SENSITIVE }

    private final Box<T> box;
    private final List<Predicate<T>> conditions = new ArrayList<>();
    private boolean or;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> apply(QueryCondition<T> condition) {
        ((PropertyQueryConditionImpl<T>) condition).apply(this);
        return this;
    }

    /**
     * With no earlier condition this only sets the flag, and the next condition then fails with
     * IndexOutOfBoundsException; ObjectBox's or() throws IllegalStateException at once.
     */
    public QueryBuilder<T> or() {
        or = true;
        return this;
    }

    /**
     * Only equal() conditions exist here; ObjectBox's QueryBuilder also has notEqual, less,
     * greater, oneOf, order and more.
     */
    public QueryBuilder<T> equal(Property<T> property, long value) {
        return add(entity -> {
            Object v = dbValue(property, entity);
            return v instanceof Number && ((Number) v).longValue() == value;
        });
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return add(entity -> {
            Object v = dbValue(property, entity);
            return order == StringOrder.CASE_INSENSITIVE ? value.equalsIgnoreCase((String) v) : value.equals(v);
        });
    }

    public Query<T> build() {
        List<Predicate<T>> all = new ArrayList<>(conditions);
        return new Query<>(box, entity -> all.stream().allMatch(c -> c.test(entity)));
    }

    private QueryBuilder<T> add(Predicate<T> condition) {
        if (or) {
            int last = conditions.size() - 1;
            conditions.set(last, conditions.get(last).or(condition));
            or = false;
        } else {
            conditions.add(condition);
        }
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object dbValue(Property<?> property, Object entity) {
        try {
            Field field = entity.getClass().getDeclaredField(property.name);
            field.setAccessible(true);
            Object value = field.get(entity);
            if (value == null || property.converterClass == null) return value;
            PropertyConverter converter = property.converterClass.getDeclaredConstructor().newInstance();
            return converter.convertToDatabaseValue(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
