/*
 * Defers one of three single-string calls. Selector 0 returns BrazeLogger.e of the stored text, 1
 * returns the static a helper on BrazeWebViewActivity$createWebViewClient$1, and any other value
 * returns DefaultBrazeImageLoader.h. The text is passed unchanged, and the chosen call's result is
 * returned as is.
 */
package app.braze.calls;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.BrazeLogger;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;

public final class StringThunk implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs.
    public final int switchingField;

    public final String f_thunkText;

    public StringThunk(String thunkText, int switchingField) {
        this.switchingField = switchingField;
        this.f_thunkText = thunkText;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0: {
                return BrazeLogger.e(f_thunkText);
            }
            case 1: {
                return BrazeWebViewActivity$createWebViewClient$1.a(f_thunkText);
            }
        }
        return DefaultBrazeImageLoader.h(f_thunkText);
    }
}
