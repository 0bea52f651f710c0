package app;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;

/**
 * Predicate over array indices: true only when the element at that index is a String.
 */
public final class JsonArrayStringItemPredicate implements Function1 {
    public final JSONArray array;

    public JsonArrayStringItemPredicate(JSONArray jSONArray) {
        this.array = jSONArray;
    }

    @Override
    public final Object invoke(Object obj) {
        // opt returns null for an out-of-range index, so a bad index yields false instead of
        // throwing.
        return Boolean.valueOf(this.array.opt(((Number) obj).intValue()) instanceof String);
    }
}
