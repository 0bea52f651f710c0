/*
 * Defers one of three single-string calls behind a Kotlin zero-argument function. Selector 0 goes
 * to DateTimeUtils.b, 1 to fe_2.a and any other value to Braze.w0, each receiving the stored
 * string and returning its result unchanged.
 */
package app.braze.calls;

import app.fe_2;

import com.braze.Braze;
import com.braze.support.DateTimeUtils;

public final class DateThunk implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs.
    public final int switchingField;

    public final String f_thunkText;

    public DateThunk(String thunkText, int switchingField) {
        this.switchingField = switchingField;
        this.f_thunkText = thunkText;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0: {
                return DateTimeUtils.b(f_thunkText);
            }
            case 1: {
                return fe_2.a(f_thunkText);
            }
        }
        return Braze.w0(f_thunkText);
    }
}
