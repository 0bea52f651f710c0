/*
 * Defers a string call: selector 0 returns BrazeLogger.a of the stored text, and any other value
 * returns Braze.C of it.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.support.BrazeLogger;

public final class LogThunk implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs.
    public final int switchingField;

    public final String f_thunkText;

    public LogThunk(String thunkText, int switchingField) {
        this.switchingField = switchingField;
        this.f_thunkText = thunkText;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0: {
                return BrazeLogger.a(f_thunkText);
            }
        }
        // Reached for every selector except 0, negative values included.
        return Braze.C(f_thunkText);
    }
}
