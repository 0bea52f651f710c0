/*
 * Tests whether a JSONArray element at a numeric index is a JSONObject.
 */
package app;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

public final class JsonObjectItemPredicate implements Function1 {
    public final JSONArray array;

    public JsonObjectItemPredicate(JSONArray array) {
        this.array = array;
    }

    @Override
    public final Object invoke(Object index) {
        // A non-Number index throws ClassCastException; an index out of range yields false.
        return Boolean.valueOf(this.array.opt(((Number) index).intValue()) instanceof JSONObject);
    }
}
