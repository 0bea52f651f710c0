/*
 * Tests whether a JSONArray element at a numeric index is a String.
 */
package app;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;

public final class JsonArrayStringItemPredicate implements Function1 {
    public final JSONArray array;

    public JsonArrayStringItemPredicate(JSONArray array) {
        this.array = array;
    }

    @Override
    public final Object invoke(Object index) {
        // An index out of range, or any element that is not a String, yields false; 2.7 is read as
        // index 2.
        return Boolean.valueOf(this.array.opt(((Number) index).intValue()) instanceof String);
    }
}
