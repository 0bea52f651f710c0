/*
 * Defers a single-string call. Selector 0 returns JsonUtils.a of the stored text, and every other
 * selector returns UserJavascriptInterfaceBase.e of it, so only 0 is distinguished.
 */
package app.braze.calls;

import com.braze.support.JsonUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

public final class JsonStringThunk implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs.
    public final int switchingField;

    public final String f_thunkText;

    public JsonStringThunk(String thunkText, int switchingField) {
        this.switchingField = switchingField;
        this.f_thunkText = thunkText;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0: {
                return JsonUtils.a(f_thunkText);
            }
        }
        return UserJavascriptInterfaceBase.e(f_thunkText);
    }
}
