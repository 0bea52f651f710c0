/*
 * Tests whether a JSONArray holds any non-null element at a numeric index.
 */
package app;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;

public final class JsonArrayItemPredicate implements Function1 {
    public final JSONArray array;

    public JsonArrayItemPredicate(JSONArray array) {
        this.array = array;
    }

    @Override
    public final Object invoke(Object index) {
        // opt gives null for an index out of range, and null fails instanceof, so out-of-range
        // indexes yield false.
        return Boolean.valueOf(this.array.opt(((Number) index).intValue()) instanceof Object);
    }
}
