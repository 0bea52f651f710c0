/*
 * Defers a call that takes an int and an object. Selector 0 passes them to JsonUtils.c with the
 * object cast to JSONArray, and any other selector passes them to ContentCardAdapter.i with it
 * cast to ContentCardAdapter.
 */
package app.braze.calls;

import com.braze.support.JsonUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;

import org.json.JSONArray;

public final class JsonAdapterThunk implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs.
    public final int switchingField;

    public final Object f_thunkTarget;

    /**
     * Despite its name, this is the int argument rather than an object target, and the constructor
     * takes it first.
     */
    public final int f_thunkTarget1;

    public JsonAdapterThunk(int thunkTarget1, int switchingField, Object thunkTarget) {
        this.switchingField = switchingField;
        this.f_thunkTarget1 = thunkTarget1;
        this.f_thunkTarget = thunkTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0: {
                return JsonUtils.c(f_thunkTarget1, (JSONArray) this.f_thunkTarget);
            }
        }
        return ContentCardAdapter.i(f_thunkTarget1, (ContentCardAdapter) this.f_thunkTarget);
    }
}
